// Stand-in of the Bukkit server: what listeners see of the plug-in.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    FileConfiguration getConfig();

    void saveConfig();

    void reloadConfig();
}
