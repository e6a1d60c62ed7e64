// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.inventory;

public interface Inventory {
    int getSize();

    String getTitle();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack item);
}
