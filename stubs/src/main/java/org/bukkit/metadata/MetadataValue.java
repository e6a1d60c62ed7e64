// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public interface MetadataValue {
    long asLong();

    Plugin getOwningPlugin();
}
