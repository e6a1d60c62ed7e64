// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    /** Any loaded plug-in, enabled or not, or null. */
    Plugin getPlugin(String name);

    void registerEvents(Listener listener, Plugin plugin);

    void callEvent(Event event);

    void enablePlugin(Plugin plugin);

    /** Also drops the plug-in's event handlers. */
    void disablePlugin(Plugin plugin);
}
