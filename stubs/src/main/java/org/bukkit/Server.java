// Stand-in of the Bukkit server: loads the plug-in and holds its recipes, commands and players;
// run as a main class, it is a console that reads lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<ShapelessRecipe> recipes = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final CommandSender console = new CommandSender();

    public Server() {
        // Each new Server replaces the one Bukkit.getServer returns, so every test sees its own
        // server; Bukkit's setServer instead throws when a server is already set.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public boolean addRecipe(ShapelessRecipe recipe) {
        return recipes.add(recipe);
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /** Creates the main class that plugin.yml names, with the data folder pluginsFolder/name, and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, info) ->
                commands.put(name, new Command(name, info == null ? null : info.get("usage"), plugin)));
        plugin.onEnable();
        return plugin;
    }

    public Player getPlayer(String name) {
        // An unknown name creates and keeps a new player here, whereas Bukkit's getPlayer gives
        // null for a player who is not online.
        return players.computeIfAbsent(name, Player::new);
    }

    public void join(Player player) {
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /** A command typed in chat: the preprocess event first, then the command unless it was cancelled. */
    public void chat(Player player, String line) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            dispatchCommand(player, line.substring(1));
        }
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** The result the crafter gets from the recipe these materials match, or null when none does. */
    public ItemStack craft(Material... materials) {
        List<Material> crafted = sorted(Arrays.asList(materials));
        for (ShapelessRecipe recipe : recipes) {
            if (sorted(recipe.getIngredientList()).equals(crafted)) {
                CraftingInventory inventory = new CraftingInventory(recipe.getResult());
                pluginManager.callEvent(new CraftItemEvent(recipe, inventory));
                return inventory.getResult();
            }
        }
        return null;
    }

    private static List<Material> sorted(List<Material> materials) {
        List<Material> copy = new ArrayList<>(materials);
        Collections.sort(copy);
        return copy;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            try {
                if (words.length == 2 && words[0].equals("join")) {
                    server.join(server.getPlayer(words[1]));
                } else if (words.length == 2 && words[0].equals("op")) {
                    server.getPlayer(words[1]).setOp(true);
                } else if (words.length > 1 && words[0].equals("craft")) {
                    ItemStack result = server.craft(Arrays.stream(words, 2, words.length)
                            .map(word -> Material.valueOf(word.toUpperCase())).toArray(Material[]::new));
                    System.out.println("[" + words[1] + "] " + (result == null ? "no recipe" : "crafted " + result.getType()));
                } else if (words.length > 1 && words[1].startsWith("/")) {
                    server.chat(server.getPlayer(words[0]), line.substring(words[0].length() + 1));
                } else {
                    server.dispatchCommand(server.console, line);
                }
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }
}
