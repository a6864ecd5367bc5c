package net.bralaren.playerrecords.commands;

import net.bralaren.playerrecords.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles the record command registered in Main.
 */
public class RecordCommand implements CommandExecutor {

	/**
	 * No arguments shows the stored record. "reload", in any case, rereads config.yml for holders
	 * of playerrecords.reload. Anything else reports an unknown subcommand.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {

		// Getting prefix from config.yml:
		String prefix = Main.getPlugin().getConfig().getString("prefix").replace("&", "§");
		
		// Command processing code:
		if (args.length == 0) {
			
			// Getting record from config.yml:
			int record = Main.getPlugin().getConfig().getInt("record");
			
			// Sending message if args.length is 0:
			sender.sendMessage(prefix + "Current player record is " + record);
			
		} else if (args[0].equalsIgnoreCase("reload")) {
			
			// Checking for permission:
			if (sender.hasPermission("playerrecords.reload")) {
				
				// Reloading configuration:
				Main.getPlugin().reloadConfig();
				
				// Informing player about success:
				sender.sendMessage(prefix + "Configuration successfully reloaded.");
				
			} else {
				
				// Telling player that he doesnt have permission to use this command:
				sender.sendMessage("§4Error: §cYou don't have permission to run this command.");
				
			}
			
		} else {
			
			// Error message:
			sender.sendMessage("§4Error: §cUnknown subcommand.");
			
		}
		
		
		// Every branch above has answered, so the usage message is not sent:
		return true;
	}

}
