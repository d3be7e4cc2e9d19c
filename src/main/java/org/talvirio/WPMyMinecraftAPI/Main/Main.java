/*
 * Lets a player confirm an account by sending a numeric key and their name to a web endpoint set
 * in the config, then reports the outcome in chat. On enable, config defaults are saved to disk.
 * On the command, one integer argument is checked, a URL is built from the `settings.api` setting,
 * and the HTTP request runs off the main thread. The reply's `meta[name=result]` content picks the
 * message the player sees.
 */
package org.talvirio.WPMyMinecraftAPI.Main;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class Main extends JavaPlugin {
 
    public void onEnable(){
    	// Copying defaults before saving writes keys from the bundled default config, such as
    	// `settings.api`, into the saved file.
    	getConfig().options().copyDefaults(true);
    	saveConfig();
    	getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAPI WPMyMinecraft loaded."));
    	
    }
    
    /**
     * Always returns true, so Bukkit never prints the command's usage text and every error message
     * comes from here.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            if (cmd.getName().equalsIgnoreCase("myminecraft")) {
                Player player = (Player) sender;
    			if (args.length == 1) {
        			Integer keygen;
        			try {
        			    // Leading zeros are dropped, so "0042" becomes 42. Non-digits or values
        			    // outside the int range get the usage message.
        			    keygen = Integer.parseInt(args[0]);
        			} catch (NumberFormatException e) {
        				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b[MyMinecraft] &cWrong command usage! Usage: /myminecraft <keygen>"));
        				return true;
        			}
        			String ID = player.getName();
        			// With `settings.api` set to "A", key 42 and player Steve, the URL is
        			// "A?keygen=42&playername=Steve".
        			String URL = getConfig().getString("settings.api") + "?keygen=" + keygen + "&playername=" + ID;
        			// Running the request asynchronously keeps the main server thread from waiting
        			// on the network.
        			getServer().getScheduler().runTaskAsynchronously(this, () -> {
        			Document doc = null;
        			
        			try {
        			    doc = Jsoup.connect(URL).get();
        			} catch (IOException e) {
        				Bukkit.getPlayer(ID).sendMessage(ChatColor.translateAlternateColorCodes('&', "&b[MyMinecraft] &cAPI Connection error. Please tell that to the stuff."));
        				getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4API WPMyMinecraft got a connection error: " + e));
        				// This return ends only the async task, not the command.
        				return;
        			}
        			String result = null;
        			
        			// A missing document or result tag leaves result as null
        			try {
        			result = doc.select("meta[name=result]").first().attr("content");
        			}
        			catch (Exception e) {}
        			
        			// Matching ignores case, so "TRUE" also confirms. Any other content counts as
        			// the API sending no result.
        			if (result != null){
        				if (result.equalsIgnoreCase("true")) Bukkit.getPlayer(ID).sendMessage(ChatColor.translateAlternateColorCodes('&', "&b[MyMinecraft] &aYour account has been confirmed."));
        				else if (result.equalsIgnoreCase("false")) Bukkit.getPlayer(ID).sendMessage(ChatColor.translateAlternateColorCodes('&', "&b[MyMinecraft] &cSorry, but your account couldn't get confirmed."));
        				else Bukkit.getPlayer(ID).sendMessage(ChatColor.translateAlternateColorCodes('&', "&b[MyMinecraft] &cSorry, but the API didn't send a result. Please inform the stuff."));
        			}
        			else Bukkit.getPlayer(ID).sendMessage(ChatColor.translateAlternateColorCodes('&', "&b[MyMinecraft] &cSorry, but you are not allowed to confirm this account."));
        			});
					
					
				}
				else{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b[MyMinecraft] &cWrong command usage! Usage: /myminecraft <keygen>"));
				}
			}
        }
    	else sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&4Sender must be a player."));

        return true;
    }
}
