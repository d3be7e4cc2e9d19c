// Stand-in for Bukkit's colour codes.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char alternate, String text) {
		// Every alternate character is replaced, unlike Bukkit, which replaces it only before a
		// valid colour code.
		return text.replace(alternate, '\u00a7');
	}
}
