// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit;

public enum Material {
    GLASS_PANE, YELLOW_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE, GRAY_STAINED_GLASS_PANE,
    MAGENTA_STAINED_GLASS_PANE, SUGAR, MINECART, NAME_TAG, COMMAND_BLOCK, GOLD_NUGGET, ENDER_EYE
}
