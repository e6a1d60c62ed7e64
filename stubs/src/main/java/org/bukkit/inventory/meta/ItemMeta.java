// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.inventory.meta;

public interface ItemMeta {
    String getDisplayName();

    void setDisplayName(String name);
}
