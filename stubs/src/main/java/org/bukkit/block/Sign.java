// Stand-in of the Bukkit server: a sign, which has nothing here.
package org.bukkit.block;

public interface Sign {
}
