// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.block;

public interface Block {
    int getX();

    int getY();

    int getZ();

    /** A Sign when the block is a sign, and a plain BlockState otherwise. */
    BlockState getState();
}
