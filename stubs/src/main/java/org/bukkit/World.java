// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
    Block getBlockAt(int x, int y, int z);

    Block getBlockAt(Location location);
}
