// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.metadata.MetadataValue;

/** A block; it is a sign once a player has written one there. */
public class StandInBlock extends MetadataStore implements Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    /** The sign's four lines, or null when the block is no sign. */
    String[] lines;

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
        return lines == null ? new State() : new SignState();
    }

    /** A snapshot of the block, whose metadata is the block's own. */
    private class State implements BlockState {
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
        public Location getLocation() {
            return new Location(world, x, y, z);
        }

        @Override
        public World getWorld() {
            return world;
        }

        @Override
        public void setMetadata(String key, MetadataValue value) {
            StandInBlock.this.setMetadata(key, value);
        }

        @Override
        public List<MetadataValue> getMetadata(String key) {
            return StandInBlock.this.getMetadata(key);
        }
    }

    private class SignState extends State implements Sign {
        private final String[] snapshot = lines.clone();

        @Override
        public String[] getLines() {
            return snapshot;
        }
    }
}
