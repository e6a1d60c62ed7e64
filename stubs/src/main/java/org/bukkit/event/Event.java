// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.event;

/** Each event class also has a static getHandlerList(), through which its handlers register. */
public abstract class Event {
    public abstract HandlerList getHandlers();
}
