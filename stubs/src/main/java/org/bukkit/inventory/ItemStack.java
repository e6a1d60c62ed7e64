// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private Meta meta = new Meta(null);

    /** The amount is not kept: nothing reads it. */
    public ItemStack(Material type, int amount) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** A copy: changing it changes no item until it is set on one. */
    public ItemMeta getItemMeta() {
        return new Meta(meta.displayName);
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = new Meta(itemMeta.getDisplayName());
        return true;
    }

    private static final class Meta implements ItemMeta {
        private String displayName;

        private Meta(String displayName) {
            this.displayName = displayName;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String name) {
            displayName = name;
        }
    }
}
