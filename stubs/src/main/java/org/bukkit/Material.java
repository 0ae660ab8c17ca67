// Stand-in of the Bukkit server: the materials the plug-in and its config name.
package org.bukkit;

public enum Material {
    /**
     * Only seven materials, unlike Bukkit's full list.
     */
    CHEST, LEVER, TRAPPED_CHEST, DIAMOND, EMERALD, GOLD_INGOT, IRON_INGOT
}
