// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.block;

public interface Sign extends BlockState {
    /** The four lines as they stood when the state was taken. */
    String[] getLines();
}
