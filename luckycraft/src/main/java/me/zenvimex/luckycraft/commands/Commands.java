/*
 * Answers the "/lc" command by inspecting every player command before the server dispatches it,
 * replying with a usage hint, help, plugin info or a disabled notice. Each form it answers has its
 * event cancelled. Building the listener also writes the config defaults to disk.
 */
package me.zenvimex.luckycraft.commands;

import me.zenvimex.luckycraft.LuckyCraft;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class Commands implements Listener{
	Plugin plugin;
	public Commands(LuckyCraft main){
		this.plugin = main;
		// Merging defaults and then saving writes any missing default keys into the config file.
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
	// Handles "/lc" by intercepting the raw command before it is dispatched
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onPlayerCommands(PlayerCommandPreprocessEvent e){
		Player player = e.getPlayer();
		String msg = e.getMessage();
		// Splitting on single spaces drops trailing empty tokens, so "/lc " gives one token, but
		// "/lc  info" gives an empty second token that matches no branch.
		String[] args = msg.split(" ");
		if (args[0].equalsIgnoreCase("/lc")){
			if (args.length == 1){
				player.sendMessage("§a§lLuckyCraft§6§l>> §r§cUse /lc help to show the help menu!");
			}
			// Because of short-circuiting, args[1] is only read when a second token exists;
			// contains means "/lc xhelp" also shows help.
			if (args.length == 1 || args[1].contains("help")){
				if(args.length > 1){
					player.sendMessage("§c------§a LuckyCraft Help§c ------\n" +
							"/lc info Get Information of plugin\n" +
							"/lc items Get list of items avaible on config file");
				}
				// Cancelling stops the server from dispatching "/lc" or "/lc help" further, so it does
				// not reply to it as an unknown command.
				e.setCancelled(true);
				return;
			}
			// A subcommand matching none of these branches, such as "/lc foo", is left uncancelled
			// and passes on to the server.
			if (args[1].equalsIgnoreCase("info")){
				if (args.length > 2){
					player.sendMessage("§a§lLuckyCraft§6§l>> §r§cCommand incorrect!");
					e.setCancelled(true);
					return;
				}
				player.sendMessage("§aLuckyCraft is a Plugin by SampleAuthor this plugin allowed you to get " +
						"a LuckyItem by Crafting, you need a Trapped Chest & Tripwire and he give you a chest" +
						" with Random Item!");
				e.setCancelled(true);
			}
			if (args[1].equalsIgnoreCase("items")){
				if (args.length > 2){
					player.sendMessage("§a§lLuckyCraft§6§l>> §r§cCommand incorrect!");
					e.setCancelled(true);
					return;
				}
				player.sendMessage("§a§lLuckyCraft§6§l>> §r§cThis command is disabled!");
				e.setCancelled(true);
			}
		}
	}
}
