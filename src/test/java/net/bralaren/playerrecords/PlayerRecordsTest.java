package net.bralaren.playerrecords;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import net.bralaren.playerrecords.main.Main;

import org.bukkit.Server;
import org.junit.Test;

public class PlayerRecordsTest {

	final String folder = "target/data/" + System.nanoTime();

	String console(String lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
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

}
