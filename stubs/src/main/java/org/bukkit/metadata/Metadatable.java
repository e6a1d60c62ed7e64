// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.metadata;

import java.util.List;

public interface Metadatable {
    /** Replaces the value that the same plug-in set under the key. */
    void setMetadata(String key, MetadataValue value);

    /** The values under the key, one for each plug-in that set one; empty when there are none. */
    List<MetadataValue> getMetadata(String key);
}
