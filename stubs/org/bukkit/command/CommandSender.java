// Stand-in for the Bukkit API; the console unless a player.
package org.bukkit.command;

public interface CommandSender {

	default String name() {
		return "console";
	}

	default void sendMessage(String message) {
		System.out.println(name() + " < " + message);
	}

	default boolean hasPermission(String permission) {
		return true;
	}

}
