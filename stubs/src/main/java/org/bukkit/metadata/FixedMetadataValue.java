// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {
    private final Plugin owningPlugin;
    private final Object value;

    public FixedMetadataValue(Plugin owningPlugin, Object value) {
        this.owningPlugin = owningPlugin;
        this.value = value;
    }

    /** The value as a long; it must be a number. */
    @Override
    public long asLong() {
        return ((Number) value).longValue();
    }

    @Override
    public Plugin getOwningPlugin() {
        return owningPlugin;
    }
}
