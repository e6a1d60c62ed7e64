// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.Metadatable;

/** Metadata set on a state stays with its block, for later states of that block. */
public interface BlockState extends Metadatable {
    int getX();

    int getY();

    int getZ();

    /** A new Location on each call. */
    Location getLocation();

    World getWorld();
}
