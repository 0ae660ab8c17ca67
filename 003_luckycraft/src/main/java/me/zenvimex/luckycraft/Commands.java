/*
 * Handles the plugin's command: any argument count other than one prints version and usage lines,
 * while exactly one argument reloads the configuration for senders holding the reload permission.
 */
package me.zenvimex.luckycraft;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command com, String label, String[] args) {
		// The single argument's text is never checked, so any one word triggers the reload path.
		if (args.length != 1) {
			sender.sendMessage(LuckyCraft.colorString("&aLuckyCraft by PluginDev&a. Version 2.8"));
			sender.sendMessage(LuckyCraft.colorString("&7https://plugins.example/resources/luckycraft/"));
			sender.sendMessage(LuckyCraft.colorString("&eType &6/luckycraft reload permission: luckycraft.reload"));
			return false;
		}
		if (!sender.hasPermission("luckycraft.reload")) {
			sender.sendMessage(LuckyCraft.prefix + ChatColor.RED + "You don't have access to this command.");
		} else {
			// Goes through the static plugin instance, which must already be set when a command
			// arrives.
			LuckyCraft.instance.reloadConfig();
			sender.sendMessage(LuckyCraft.prefix + ChatColor.GREEN + "Configuration reloaded.");
			return true;
		}
		// Returning false makes Bukkit also echo the command's usage text after a refused reload.
		return false;
	}
}
