/*
 * Greets each joining player with one fixed chat line under a gold-and-red bold plugin prefix.
 */
package me.zenvimex.luckycraft;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinUpdate implements Listener {
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event)
    {
        Player player = event.getPlayer();
        // Mixes a raw section-sign code with ChatColor constants, which produce the same kind of
        // formatting codes.
        String prefix = ChatColor.GOLD + "§l[" + ChatColor.RED + ChatColor.BOLD + "LuckyCraft" + ChatColor.GOLD + ChatColor.BOLD + "]";
        player.sendMessage(prefix + ChatColor.GREEN + " You are running the last version of LuckyCraft - 1.6.7");
    }
}
