/*
 * Answers the /lc command itself before the server processes it, sending chat text to the sender
 * and cancelling the event so no registered command runs. The constructor saves the plugin's
 * config once at creation.
 */
package me.zenvimex.luckycraft;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class Commands implements Listener {
    Plugin plugin;

    public Commands(LuckyCraft main) {
        plugin = main;
        // With copyDefaults(true), the following saveConfig also writes any default keys the file
        // lacks.
        plugin.getConfig().options().copyDefaults(true);
        plugin.saveConfig();
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerCommands(PlayerCommandPreprocessEvent e) {
        Player player = e.getPlayer();
        String  msg = e.getMessage();
        // Splits on single spaces, so "/lc info" gives ["/lc", "info"], while a doubled space
        // leaves an empty token in that slot.
        String[] args = msg.split(" ");
        // Case is ignored, so "/LC" matches too; every other command passes through untouched.
        if (args[0].equalsIgnoreCase("/lc")) {
            if (args.length == 1) player.sendMessage("§6§llLuckyCraft§6§l>> §cUse /lc help to show the help menu!");
            // The length check short-circuits before args[1] is read for a bare "/lc". Any second
            // token containing "help", such as "helpme", also lands here.
            if (args.length == 1 || args[1].contains("help")) {
                if (args.length > 1) player.sendMessage("§c------§a LuckyCraft §cHelp\n" +
                            "/lc info Get Information of plugin\n" +
                            "/lc items Get list of items avaible on config file"
                            );
                e.setCancelled(true);
                // No other subcommand given, nothing more to check
                return;
            }

            // A second token matching none of these branches leaves the event uncancelled.
            if (args[1].equalsIgnoreCase("info")) {
                // Extra tokens, as in "/lc info x" (length 3), get the error instead.
                if (args.length > 2) {
                    player.sendMessage("§6§lLuckyCraft>> §r §cCommand incorrect!");
                    e.setCancelled(true);
                    return;
                } else {
                    player.sendMessage("§6§lLuckyCraftt is a Plugin by SampleDev this plugin allowed you to get a LuckyItem by Crafting, you need a Trapped Chest & Tripwire and he give you a chest with Random Item!");
                    e.setCancelled(true);
                }
            }
            if (args[1].equalsIgnoreCase("items")) {
                if (args.length > 2) {
                    player.sendMessage("§6§lLuckyCraft>> §r §cCommand incorrect!");
                    e.setCancelled(true);
                    return;
                }
                else {
                    player.sendMessage("§6§lLuckyCraft>> §r §cThis command is disabled");
                    e.setCancelled(true);
                }
            }
        }
    }
}
