// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Writes nothing here, unlike Bukkit, which saves config.yml to the plug-in's folder.
	 */
	public void saveConfig() {
	}

	public Server getServer() {
		return new Server();
	}
}
