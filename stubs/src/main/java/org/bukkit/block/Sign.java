// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.block;

public interface Sign extends BlockState {
    /** A copy of the four lines. */
    String[] getLines();
}
