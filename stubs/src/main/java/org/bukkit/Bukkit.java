// Stand-in for Bukkit's static access: finds the player who sent the command.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Player player;

	public static Player getPlayer(String name) {
		return player.getName().equals(name) ? player : null;
	}
}
