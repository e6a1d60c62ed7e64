// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import org.bukkit.World;
import org.bukkit.block.Sign;

/** A sign block, placed with four empty lines. */
public class StandInSign extends StandInBlock implements Sign {
    String[] lines = {"", "", "", ""};

    StandInSign(World world, int x, int y, int z) {
        super(world, x, y, z);
    }

    @Override
    public String[] getLines() {
        return lines.clone();
    }
}
