// Bukkit stand-in: a console server that runs the plug-in.
package org.bukkit;

import java.util.*;
import me.velvovik.op.Main;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	static Listener listener;

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the latest listener; Bukkit keeps every registered one.
		Server.listener = listener;
	}

	public static void main(String[] ops) throws Exception {
		JavaPlugin.server = new Server();
		JavaPlugin.config = new FileConfiguration(JavaPlugin.CONFIG);
		var plugin = new Main();
		plugin.onEnable();
		var places = new HashMap<String, String>();
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] word = in.nextLine().split(" ", 3);
			var event = (PlayerEvent) Class.forName("org.bukkit.event.player.Player" + word[0] + "Event").getConstructor().newInstance();
			event.player = new Player(word[1], List.of(ops).contains(word[1]));
			event.from = places.getOrDefault(word[1], "spawn");
			event.to = event.message = word.length > 2 ? word[2] : "";
			for (var handler : listener.getClass().getMethods()) {
				// Ignores @EventHandler and priority, which Bukkit uses to select and order
				// handlers.
				if (List.of(handler.getParameterTypes()).equals(List.of(event.getClass()))) handler.invoke(listener, event);
			}
			if (word[0].equals("Move")) places.put(word[1], event.to);
			if (!event.cancelled) System.out.println(word[1] + " " + word[0] + ": " + event.to);
		}
		plugin.onDisable();
	}
}
