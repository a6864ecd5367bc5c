/*
 * Plugin entry point that, when enabled, publishes itself through a static field, writes the
 * default config, registers the join listener and binds the record command; the other classes read
 * and save config through getPlugin.
 */
package net.bralaren.playerrecords.main;

import net.bralaren.playerrecords.commands.RecordCommand;
import net.bralaren.playerrecords.listeners.PlayerCounter;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Plugin plugin;
	
	public static boolean chatToggler = false;
				
	@Override
	public void onEnable() {
		
		// Writing a message into the terminal:
		getLogger().info("has been enabled!");
				
		// Getting plugin:
		plugin = this;
				
		// Configuration:
		loadConfiguration();
		
		// Listener:
		registerListeners();
				
		// Commands:
		getCommand("record").setExecutor(new RecordCommand());
		
	}
	
	@Override
	public void onDisable() {
		
		// Writing a message into the terminal:
		getLogger().info("has been disabled!");
		
		// Clearing plugin reference:
		plugin = null;
		
	}
	
	/**
	 * Returns null before onEnable runs and after onDisable clears the field.
	 */
	public static Plugin getPlugin() {
		return plugin;
	}
	
	public void registerListeners() {
		   getServer().getPluginManager().registerEvents(new PlayerCounter(), this);
	}
	
	public void loadConfiguration() {
		// Goes through the static field, so onEnable must set plugin before calling this method.
		plugin.saveDefaultConfig();
	}
	
}
