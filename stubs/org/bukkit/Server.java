// Stand-in for a Minecraft server: its console loads the plug-in and runs the lines typed on it.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	static final Map<String, Player> players = new LinkedHashMap<>();

	private static final List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		players.clear();
		listeners.clear();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Plugin plugin = (Plugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = Path.of(args[0]);
		((Map<String, ?>) description.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new Command()));
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		for (String line; !(line = console.nextLine()).equals("stop");) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				players.put(words[1], new Player(words[1], words.length > 2));
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						// Every public @EventHandler method gets the join event whatever its
						// parameter type, unlike Bukkit, which dispatches by each handler's event
						// type.
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, new PlayerJoinEvent());
						}
					}
				}
			} else {
				String label = words[1].substring(1);
				Command command = plugin.getCommand(label);
				command.executor.onCommand(words[0].equals("console") ? new CommandSender() {} : players.get(words[0]), command, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
	}

}
