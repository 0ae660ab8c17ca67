/*
 * Handles the plugin's command: with any argument count other than one, senders holding
 * luckycraft.command get an info and help text. With exactly one argument, senders holding
 * luckycraft.reload trigger a config reload. Prefix, color formatting and the plugin instance all
 * come from static members of LuckyCraft.
 */
package me.zenvimex.luckycraft;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {

		
		
		// The argument's text is never compared, so "/luckycraft foo" also reaches the reload
		// branch.
		if (args.length != 1){
			
			
			if (sender.hasPermission("luckycraft.command")){

				sender.sendMessage(LuckyCraft.colorString("&aLuckyCraft by PluginAuthor&a. Version 2.9.1"));
				sender.sendMessage(LuckyCraft.colorString("&7https://resources.example/luckycraft/"));
				sender.sendMessage(LuckyCraft.colorString("&cCommands:"));
				sender.sendMessage(LuckyCraft.colorString("&e/luckycraft reload &6: To reload config file"));

			return false;
			}
			else {
				
				sender.sendMessage(ChatColor.RED + "Unknown Command");
				return false;
			
			}
			
			}
			
		if(!sender.hasPermission("luckycraft.reload")) {
			
			sender.sendMessage(LuckyCraft.prefix + ChatColor.RED + " You don't have access to this command.");
			return false;

			}
		
		else {
			
			// The file is reread from disk first, so saveConfig then writes back the freshly
			// loaded values.
			LuckyCraft.instance.reloadConfig();
            sender.sendMessage(LuckyCraft.prefix + ChatColor.GREEN + " Configuration reloaded.") ;
            LuckyCraft.instance.saveConfig();

			
		}
		return true;
}
}
