// Stand-in of the Bukkit server: a biome, which has nothing here.
package org.bukkit.block;

public enum Biome {
}
