// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.metadata.Metadatable;

/** The metadata of a block or an entity: under each key, one value for each plug-in. */
public class MetadataStore implements Metadatable {
    private final Map<String, List<MetadataValue>> values = new HashMap<>();

    @Override
    public void setMetadata(String key, MetadataValue value) {
        List<MetadataValue> list = values.computeIfAbsent(key, k -> new ArrayList<>());
        list.removeIf(old -> old.getOwningPlugin() == value.getOwningPlugin());
        list.add(value);
    }

    @Override
    public List<MetadataValue> getMetadata(String key) {
        return List.copyOf(values.getOrDefault(key, List.of()));
    }
}
