/*
 * Sends each joining player a chat line with a colored, bracketed plugin prefix and a version
 * notice.
 */
package me.zenvimex.luckycraft;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Fixes implements Listener
{
	@EventHandler		
	public void onPlayerJoin(final PlayerJoinEvent event)
	{
		final Player player = event.getPlayer();
		// §l makes the first bracket bold; BOLD is reapplied after each color change because a
		// color code resets formatting.
		String prefix = ChatColor.GOLD + "§l[" + ChatColor.RED + ChatColor.BOLD + "LuckyCraft" +  ChatColor.GOLD + ChatColor.BOLD + "]";
		player.sendMessage(prefix + (ChatColor.GREEN+" You are running the last version of LuckyCraft - 1.6.4"));
	}
}
