// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

/** The handlers of one event class, called in the order they registered. */
public class HandlerList {
    private static final List<HandlerList> allLists = new ArrayList<>();

    private record Handler(Plugin plugin, Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public HandlerList() {
        allLists.add(this);
    }

    public void register(Plugin plugin, Listener listener, Method method) {
        handlers.add(new Handler(plugin, listener, method));
    }

    /** Runs every handler; one that throws stops the event and the exception reaches the caller. */
    public void call(Event event) {
        for (Handler handler : List.copyOf(handlers)) {
            try {
                handler.method.invoke(handler.listener, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to "
                        + handler.plugin.getName(), e);
            }
        }
    }

    /** Drops the plug-in's handlers from every event. */
    public static void unregisterAll(Plugin plugin) {
        for (HandlerList list : allLists) {
            list.handlers.removeIf(handler -> handler.plugin == plugin);
        }
    }
}
