// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends Entity, CommandSender {
    InventoryView openInventory(Inventory inventory);

    void closeInventory();

    /** The open view of another inventory, or null when none is open. */
    InventoryView getOpenInventory();
}
