// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();
}
