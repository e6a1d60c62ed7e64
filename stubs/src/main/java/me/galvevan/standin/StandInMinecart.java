// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import org.bukkit.Location;
import org.bukkit.entity.Minecart;
import org.bukkit.event.vehicle.VehicleMoveEvent;

public class StandInMinecart extends StandInEntity implements Minecart {
    StandInMinecart(StandInServer server, Location location) {
        super(server, location);
    }

    /** Moves the cart, then fires VehicleMoveEvent. */
    public void move(Location to) {
        location = to;
        server.callEvent(new VehicleMoveEvent(this));
    }
}
