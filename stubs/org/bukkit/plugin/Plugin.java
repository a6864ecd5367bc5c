// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class Plugin {

	public Path dataFolder;

	public final Map<String, Command> commands = new HashMap<>();

	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public Server getServer() {
		return new Server();
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try (InputStream in = Files.newInputStream(configFile())) {
			config = new Yaml().loadAs(in, FileConfiguration.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			Files.writeString(configFile(), new Yaml().dumpAsMap(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(dataFolder);
			if (Files.notExists(configFile())) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Path configFile() {
		return dataFolder.resolve("config.yml");
	}

	public static class FileConfiguration extends LinkedHashMap<String, Object> {

		public String getString(String path) {
			return (String) get(path);
		}

		public int getInt(String path) {
			// A missing key throws NullPointerException here, unlike Bukkit, which returns 0.
			// Dotted paths are not split into sections either.
			return (int) get(path);
		}

		public void set(String path, Object value) {
			put(path, value);
		}

	}

}
