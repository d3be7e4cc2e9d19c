// Stand-in for Bukkit's player lookup.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Player player;

	public static Player getPlayer(String name) {
		// Only the last player given to Server.main is known, unlike Bukkit, which searches all
		// online players.
		return player.getName().equals(name) ? player : null;
	}
}
