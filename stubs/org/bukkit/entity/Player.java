// Bukkit stand-in.
package org.bukkit.entity;

public record Player(String name, boolean isOp) {
	public void sendMessage(String message) {
		// Prints to console, unlike Bukkit, which messages the player.
		System.out.println("[" + name + "] " + message);
	}
}
