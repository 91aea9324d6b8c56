// Bukkit stand-in.
package org.bukkit;

public interface ChatColor {
	/**
	 * Empty here; Bukkit's RED holds a color code.
	 */
	String RED = "";
}
