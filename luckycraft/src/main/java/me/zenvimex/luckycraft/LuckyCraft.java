/*
 * Adds a shapeless recipe that turns a chest and a lever into a trapped chest, then swaps the
 * result of any trapped-chest craft for a material drawn at random from a weighted table read from
 * the config's items section. onEnable must run first: it loads the colored prefix, builds that
 * table, and registers the listeners and the command executor. onCommand answers the lc
 * subcommands by showing help or by saving and rereading the config.
 */
package me.zenvimex.luckycraft;

import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class LuckyCraft extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable, so it stays null until the plugin has been enabled.
	 */
	public static LuckyCraft instance;
	public static String prefix;

	Plugin plugin = this;

	private Random random;
	private Material[] items;

	/**
	 * Turns &-prefixed codes into section-sign color codes, so "&aHi" becomes a green "Hi".
	 */
	public static String colorString(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	public void onEnable() {
		instance = this;

		Bukkit.getServer().addRecipe(new ShapelessRecipe(new ItemStack(Material.TRAPPED_CHEST)).addIngredient(Material.CHEST).addIngredient(Material.LEVER));

		getConfig().options().copyDefaults(true);
		saveConfig();
		prefix = colorString(getConfig().getString("prefix"));

		random = new Random();
		// The weights in the "items" section must sum to at most 100, or filling throws
		// ArrayIndexOutOfBounds; unfilled slots are cut off, so with weights 60 and 30 a pick
		// falls on one of 90 slots.
		items = new Material[100];
		// Counts the slots filled so far and ends up as the size of the table.
		int index = 0;

		// Each material is added as many times as its configured weight
		for (Map.Entry<String, Object> entry : getConfig().getConfigurationSection("items").getValues(false).entrySet())

			for (int i = 0; i < Integer.valueOf(entry.getValue().toString()); i++)

				items[index++] = Material.valueOf(entry.getKey().toUpperCase());
		items = Arrays.copyOf(items, index);

		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerCommands(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new me.zenvimex.luckycraft.commands.Commands(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new JoinUpdate(), this);
		// This Commands resolves to the class in this package, not the listener registered above
		// from the commands subpackage.
		getCommand("luckycraft").setExecutor(new Commands());
	}

	@EventHandler
	public void onItemCraft(CraftItemEvent e) {

		// Matches any recipe whose result is a trapped chest, the vanilla one included. With
		// weights 60 and 30, the first material comes out two times in three. An empty items
		// section makes nextInt(0) throw.
		if (e.getRecipe().getResult().getType() == Material.TRAPPED_CHEST)
			e.getInventory().setResult(new ItemStack(items[random.nextInt(items.length)]));
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;

			// The first argument joins the label, so "/lc help" and "/lc reload" match the
			// two-word labels below.
			if (args.length > 0) command = command + " " + args[0];

			if (command.equalsIgnoreCase("lc")) {

				player.sendMessage("§cUnknown command type /lc help");

				if (args.length > 1) {
					plugin.saveConfig();
					plugin.reloadConfig();
					player.sendMessage("§aConfig file reloaded");
				}
			}

			else if (command.equalsIgnoreCase("lc help")) {

				if (args.length < 1) {
					player.sendMessage("§cUnknown command type /lc help");
				}

				if (args.length > 2) {
					player.sendMessage("§cUnknown command type /lc help");

				}
				player.sendMessage("§a/lc reload");
			}

			else if (command.equalsIgnoreCase("lc reload")) {

				if (args.length < 1) {
					player.sendMessage("§cUnknown command type /lc help");
				}

				if (args.length > 2) {
					player.sendMessage("§cUnknown command type /lc help");
				}

				// Writes the in-memory config to disk and then rereads it. The items table and
				// prefix are built only in onEnable, so they keep their old values.
				plugin.saveConfig();
				plugin.reloadConfig();
			}
		}
		// Returning false makes Bukkit treat the command as unhandled and show its usage text.
		return false;
	}
}
