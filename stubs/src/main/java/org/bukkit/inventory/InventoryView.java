// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/**
 * An inventory open for a player above the player's own. Raw slots count the top inventory's slots
 * from 0 and the player's own after them.
 */
public class InventoryView {
    private final Inventory top;
    private final Inventory bottom;
    private final HumanEntity player;

    public InventoryView(Inventory top, Inventory bottom, HumanEntity player) {
        this.top = top;
        this.bottom = bottom;
        this.player = player;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public HumanEntity getPlayer() {
        return player;
    }

    public ItemStack getItem(int rawSlot) {
        return rawSlot < top.getSize() ? top.getItem(rawSlot) : bottom.getItem(rawSlot - top.getSize());
    }

    public void setItem(int rawSlot, ItemStack item) {
        if (rawSlot < top.getSize()) {
            top.setItem(rawSlot, item);
        } else {
            bottom.setItem(rawSlot - top.getSize(), item);
        }
    }
}
