package net.bralaren.playerrecords.listeners;

import net.bralaren.playerrecords.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerCounter implements Listener {

	/**
	 * The online count already includes the joining player. Only a strictly higher count becomes
	 * the record. It is broadcast after newRecordMessage and saved to config.yml at once, so a
	 * reload keeps it.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
		// Getting player count:
		int onlinePlayers = Bukkit.getOnlinePlayers().size();
		
		// Getting record:
		int record = Main.getPlugin().getConfig().getInt("record");
		
		// Checking if a new record has been reached:
		if (record < onlinePlayers) {
			
			// Setting new record:
			record = onlinePlayers;
			
			// Getting prefix from config.yml:
			String prefix = Main.getPlugin().getConfig().getString("prefix").replace("&", "§");
			
			// Broadcasting message:
			Main.getPlugin().getServer().broadcastMessage(prefix + Main.getPlugin()
					.getConfig().getString("newRecordMessage").replace("&", "§") + record);
			
			// Saving new record to config.yml:
			Main.getPlugin().getConfig().set("record", record);
			
			// Saving changes:
			Main.getPlugin().saveConfig();
			
		}
		
	}
	
}
