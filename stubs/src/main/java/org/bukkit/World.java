// Stand-in of the Bukkit server: a world, which has nothing here.
package org.bukkit;

public interface World {
}
