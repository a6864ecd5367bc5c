// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean operator) implements CommandSender {

	public void sendMessage(String message) {
		System.out.println(name + " < " + message);
	}

	public boolean hasPermission(String permission) {
		return operator;
	}

}
