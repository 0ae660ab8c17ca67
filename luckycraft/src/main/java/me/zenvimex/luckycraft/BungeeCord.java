/*
 * Declares a BungeeCord proxy listener that defines no event handlers.
 */
package me.zenvimex.luckycraft;

import net.md_5.bungee.api.plugin.Listener;

public class BungeeCord implements Listener {
}
