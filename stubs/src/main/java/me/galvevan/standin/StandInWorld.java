// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.vehicle.VehicleCreateEvent;

/** Blocks at whole coordinates, each made when first asked for. */
public class StandInWorld implements World {
    private final StandInServer server;
    private final Map<List<Integer>, StandInBlock> blocks = new HashMap<>();

    StandInWorld(StandInServer server) {
        this.server = server;
    }

    @Override
    public StandInBlock getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), key -> new StandInBlock(this, x, y, z));
    }

    @Override
    public StandInBlock getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    /** Places a sign at the block, unless one stands there already. */
    StandInSign placeSign(int x, int y, int z) {
        return (StandInSign) blocks.compute(List.of(x, y, z),
                (key, old) -> old instanceof StandInSign ? old : new StandInSign(this, x, y, z));
    }

    /** Places a minecart and fires VehicleCreateEvent. */
    public StandInMinecart spawnMinecart(Location location) {
        StandInMinecart cart = new StandInMinecart(server, location);
        server.callEvent(new VehicleCreateEvent(cart));
        return cart;
    }
}
