/*
 * Handles the /lc command by reading raw command text before the server dispatches it, at the
 * lowest priority so it runs first. Every /lc message is cancelled and answered here: help lists
 * the reload subcommand, and reload re-reads the plugin config for players holding lc.reload.
 */
package me.zenvimex.luckycraft;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class PlayerCommands implements Listener{
	Plugin plugin;
	public PlayerCommands(LuckyCraft main) {
	    this.plugin = main;
	    // Missing keys are filled from the plugin's bundled defaults, so the save below writes
	    // them into the config file.
	    this.plugin.getConfig().options().copyDefaults(true);
	    this.plugin.saveConfig();
	}
	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerCommands(PlayerCommandPreprocessEvent e) {
		Player player = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");
		if (args[0].equalsIgnoreCase("/lc")) {
			// Only a bare /lc or a subcommand handled nowhere below is answered as unknown.
			if (args.length < 2 || !(args[1].equalsIgnoreCase("help") || args[1].equalsIgnoreCase("reload")))
				player.sendMessage(ChatColor.RED + "Unknown command : /lc help for help");
		} else {
			// Leave commands of other plugins untouched
			return;
		}
		// Cancelling stops the server from dispatching /lc any further.
		e.setCancelled(true);
		if (args.length < 2) {
			return;
		}
		if (args[1].equalsIgnoreCase("help")) {
			// Up to three tokens pass, so "/lc help x" (length 3) still shows help.
			if (args.length > 3) {
				player.sendMessage(ChatColor.RED + "Unknown command : /lc help for help ");
				e.setCancelled(true);
				return;
			}
			player.sendMessage(ChatColor.GREEN + "/lc reload");
			e.setCancelled(true);
			return;
		}
		if (args[1].equalsIgnoreCase("reload")) {
			if (args.length > 3) {
				player.sendMessage(ChatColor.RED + "Unknown command : /lc help for hep");
				e.setCancelled(true);
				return;
			}
			if (!player.hasPermission("lc.reload")) {
				player.sendMessage(ChatColor.RED + "You don't have permission!");
				e.setCancelled(true);
				return;
			}
			this.plugin.reloadConfig();
			this.plugin.saveConfig();
			player.sendMessage(ChatColor.GREEN + "Config file reloaded.");
			e.setCancelled(true);
			return;
		}
	}
}
