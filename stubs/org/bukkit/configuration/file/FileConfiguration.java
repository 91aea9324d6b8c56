// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Properties;

public class FileConfiguration extends Properties {
	public FileConfiguration(File file) throws IOException {
		super(new Properties());
		defaults.load(getClass().getResourceAsStream("/config.yml"));
		if (file.exists()) try (var in = new FileReader(file)) {
			// Reads key=value properties, not YAML as Bukkit does.
			load(in);
		}
	}

	public String getString(String key) {
		return getProperty(key);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) defaults.forEach(this::putIfAbsent);
	}
}
