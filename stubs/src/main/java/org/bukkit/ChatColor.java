// Stand-in for Bukkit's chat colours: only the colour-code translation.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char alternate, String text) {
		return text.replace(alternate, '\u00a7');
	}
}
