// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names and runs one command.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private static final CommandSender console = new CommandSender("CONSOLE");

	public CommandSender getConsoleSender() {
		return console;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance();
		main.onEnable();
		CommandSender sender = args[0].equals("console") ? console : (Bukkit.player = new Player(args[0]));
		if (((Map<?, ?>) plugin.get("commands")).containsKey(args[1]))
			main.onCommand(sender, new Command(args[1]), args[1], Arrays.copyOfRange(args, 2, args.length));
		else
			sender.sendMessage("Unknown command.");
	}
}
