// Stand-in of the Bukkit server: an event that listeners handle.
package org.bukkit.event;

public abstract class Event {
}
