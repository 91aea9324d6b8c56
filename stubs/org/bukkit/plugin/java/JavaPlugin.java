// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public static final File CONFIG = new File("plugins/OPProtection/config.yml");
	public static Server server;
	public static FileConfiguration config;

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		CONFIG.getParentFile().mkdirs();
		try (var out = new PrintWriter(CONFIG)) {
			// Writes flat key: value lines, ignoring Bukkit's nested YAML structure.
			config.forEach((key, value) -> out.println(key + ": " + value));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Server getServer() {
		return server;
	}
}
