// Stand-in of the Bukkit server: the plug-in's main class, with its config in its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
    private File dataFolder;
    private FileConfiguration config;

    /** The server gives the plug-in its data folder before enabling it. */
    public final void init(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Command getCommand(String name) {
        return Bukkit.getServer().getPluginCommand(name);
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml of the data folder again, over the jar's config.yml as defaults. */
    @Override
    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            config = new FileConfiguration(read(file.exists() ? new FileInputStream(file) : null),
                    read(getClass().getResourceAsStream("/config.yml")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void saveConfig() {
        dataFolder.mkdirs();
        try (Writer out = Files.newBufferedWriter(new File(dataFolder, "config.yml").toPath())) {
            new Yaml().dump(getConfig().getValues(false), out);
        } catch (IOException e) {
            // A failed write throws UncheckedIOException here, unlike Bukkit's JavaPlugin, which
            // logs the error and carries on.
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> read(InputStream in) throws IOException {
        if (in == null) {
            return new LinkedHashMap<>();
        }
        try (InputStream stream = in) {
            Map<String, Object> values = new Yaml().load(stream);
            return values == null ? new LinkedHashMap<>() : values;
        }
    }
}
