// Stand-in of the Bukkit server: finds the @EventHandler methods of listeners and runs them.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new AbstractMap.SimpleEntry<>(listener, method));
            }
        }
        // A stable sort: LOWEST first, MONITOR last, registration order within a priority.
        handlers.sort((a, b) -> a.getValue().getAnnotation(EventHandler.class).priority()
                .compareTo(b.getValue().getAnnotation(EventHandler.class).priority()));
    }

    /** Runs every handler of the event, whether an earlier one cancelled it or not. */
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    // Bukkit logs a handler's exception and goes on; this stub throws.
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
                }
            }
        }
    }
}
