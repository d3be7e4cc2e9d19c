// Stand-in for the Minecraft server and its scheduler: runs one command.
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
	public static Thread task = new Thread();

	public CommandSender getConsoleSender() {
		return console;
	}

	public Server getScheduler() {
		return this;
	}

	/**
	 * Unlike Bukkit's scheduler, which returns a BukkitTask, this starts a new thread and stores
	 * it in task.
	 */
	public void runTaskAsynchronously(JavaPlugin plugin, Runnable run) {
		(task = new Thread(run)).start();
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance();
		main.onEnable();
		CommandSender sender = args[0].equals("console") ? console : (Bukkit.player = new Player(args[0]));
		main.onCommand(sender, new Command(args[1]), args[1], Arrays.copyOfRange(args, 2, args.length));
	}
}
