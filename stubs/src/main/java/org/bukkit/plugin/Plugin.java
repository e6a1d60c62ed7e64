// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.plugin;

public interface Plugin {
    String getName();

    PluginDescriptionFile getDescription();

    boolean isEnabled();
}
