// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

/** A block that is its own state, so metadata set on the state stays with the block. */
public class StandInBlock extends MetadataStore implements Block, BlockState {
    private final World world;
    private final int x;
    private final int y;
    private final int z;

    StandInBlock(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public BlockState getState() {
        return this;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public World getWorld() {
        return world;
    }
}
