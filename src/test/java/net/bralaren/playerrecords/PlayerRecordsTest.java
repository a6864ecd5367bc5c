/*
 * Runs the plug-in on the stub server's console with scripted lines, then checks the captured
 * standard output and the saved config.yml. Each test instance gets its own data folder, so a
 * second console call within one test starts a new server that reads the record saved by the
 * first.
 */
package net.bralaren.playerrecords;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import net.bralaren.playerrecords.main.Main;

import org.bukkit.Server;
import org.junit.Test;

public class PlayerRecordsTest {

	static final String PREFIX = "§6[Records] §7", NEW = PREFIX + "§aNew player record: §e";

	/**
	 * The nanoTime suffix keeps separate tests' folders apart.
	 */
	final String folder = "target/data/" + System.nanoTime();

	String console(String lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each scripted line must end in a newline, because the "stop" line that ends Server.main
		// is appended directly after them.
		System.setIn(new ByteArrayInputStream((lines + "stop\n").getBytes()));
		System.setOut(new PrintStream(out, true, UTF_8));
		Server.main(new String[] {folder});
		System.setOut(stdout);
		return out.toString(UTF_8);
	}

	String config() throws IOException {
		return Files.readString(Path.of(folder, "config.yml"));
	}

	@Test
	public void startAndStopLeaveTheBundledConfig() throws Exception {
		console("");
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), config());
		assertNull(Main.getPlugin());
	}

	@Test
	public void onlyAJoinAboveTheRecordIsBroadcastAndSaved() throws Exception {
		// Joining b broadcasts to both a and b because every online player gets the message. The
		// rerun starts with no players, so counts 1 and 2 never beat the saved 2 and nothing is
		// printed.
		assertEquals("a < " + NEW + "1\na < " + NEW + "2\nb < " + NEW + "2\n", console("join a\njoin b\n"));
		assertTrue(config().contains("record: 2"));
		assertEquals("", console("join a\njoin b\n"));
	}

	@Test
	public void recordShowsTheSavedRecordAndReloadNeedsPermission() throws Exception {
		console("join a\njoin b\n");
		// A third word on a join line makes that player an operator, so a may reload and b may
		// not. The console sender is always permitted.
		assertEquals("a < " + PREFIX + "Current player record is 2\na < " + PREFIX + "Configuration successfully reloaded.\n"
				+ "b < §4Error: §cYou don't have permission to run this command.\nb < §4Error: §cUnknown subcommand.\n"
				+ "console < " + PREFIX + "Current player record is 2\n",
				console("join a op\njoin b\na /record\na /record reload\nb /record RELOAD\nb /record top\nconsole /record\n"));
	}

}
