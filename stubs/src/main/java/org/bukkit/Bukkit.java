// Stand-in of the Bukkit server: gives the plug-in the running server.
package org.bukkit;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }
}
