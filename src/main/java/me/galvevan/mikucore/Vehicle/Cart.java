/*
 * On creation, each minecart gets a ParityID holding the current time. On every move, the blocks
 * around the cart are searched for signs, and a MinecartSignEvent fires when a sign's ParityID
 * differs from the cart's. When the event fires, the sign and the cart both get the same new ID.
 * The same cart passing the same sign again then stays silent until the sign meets another cart or
 * the cart meets another sign. The cart and block fields are scratch state that every handler call
 * overwrites.
 */
package me.galvevan.mikucore.Vehicle;

import me.galvevan.mikucore.Main;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Minecart;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.vehicle.VehicleCreateEvent;
import org.bukkit.event.vehicle.VehicleMoveEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class Cart implements Listener{

	Main plugin;
	public Cart(Main main) {
		plugin = main;
	}

	/**
	 * These offsets are added to the cart's block position. A cart at (10,64,10) scans x 9–11, y
	 * 62–66 and z 9–11, which is 45 blocks.
	 */
	int[] xmodifier = {-1,0,1};//調整値
	int[] ymodifier = {-2,-1,0,1,2};

	int[] zmodifier = {-1,0,1};
	Minecart cart;
	int blockx;
	int blocky;
	int blockz;
	Block block;




	@EventHandler(priority = EventPriority.NORMAL)
	public void onVehicleCreate(VehicleCreateEvent e) {

		if (e.getVehicle() instanceof Minecart) {
			cart = (Minecart)e.getVehicle();
			cart.setMetadata("ParityID", new FixedMetadataValue(plugin,System.currentTimeMillis()));

		}

	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onVehicleMove(VehicleMoveEvent e) {

		if (e.getVehicle() instanceof Minecart) {
			cart = (Minecart)e.getVehicle();

		    for (int dx : xmodifier) {
				for (int dy : ymodifier) {
					for (int dz : zmodifier) {

						blockx = cart.getLocation().getBlockX() + dx;
						blocky = cart.getLocation().getBlockY() + dy;
						blockz = cart.getLocation().getBlockZ() + dz;
						block = cart.getWorld().getBlockAt(blockx, blocky, blockz);





						Sign sign;
						try {
							// A block state that is not a sign fails this cast, and the loop moves
							// to the next offset.
							sign = (Sign)block.getState();
						} catch (Exception ex) {

							continue;
						}





						long newParityID = System.currentTimeMillis();
						long SignParityID = -1;
						try {
							SignParityID = sign.getMetadata("ParityID").get(0).asLong();

						} catch (Exception ex) {
							 // A sign with no ParityID gets one here, but SignParityID stays -1,
							 // which never equals the cart's value, so the event still fires.
							 sign.setMetadata("ParityID", new FixedMetadataValue(plugin,newParityID));
						}

						long CartParityID = -2;
						try {
							CartParityID = cart.getMetadata("ParityID").get(0).asLong();

						} catch (Exception e1) {
						}



						if (SignParityID != CartParityID) {


							sign.setMetadata("ParityID", new FixedMetadataValue(plugin,newParityID));
							cart.setMetadata("ParityID", new FixedMetadataValue(plugin,newParityID));

							//イベント
							MinecartSignEvent event = new MinecartSignEvent(cart,sign);
							Main.pm.callEvent(event);
						}

					}
				}
			}
	    }

	}



}
