/*
 * A custom Bukkit event that carries the minecart and the sign it passed. The sign's text is
 * captured once, when the event is built. Helper methods resolve coordinates, locations and blocks
 * as offsets from the sign. Listeners read the header, which is the first line, and the three
 * detail lines.
 */
package me.galvevan.mikucore.Vehicle;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Minecart;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.util.Vector;

public class MinecartSignEvent extends Event{


	private static final HandlerList handlers = new HandlerList();

    private final Minecart cart;

    private final Sign sign;


    /**
     * This text is captured in the constructor, and getDetails reads indexes 1 to 3, so the array
     * needs at least four entries.
     */
    private final String[] lines;



	public MinecartSignEvent(Minecart cart, Sign sign) {
		this.cart = cart;
		this.sign = sign;

		lines = sign.getLines();
	}

	public Minecart getCart() {
		return cart;
	}

	public Sign getSign() {
		return sign;
	}


	public int getX() {
		return sign.getX();
	}

	public int getX(int resOffset) {
		return sign.getX() + resOffset;
	}

	public int getY() {
		return sign.getY();
	}

	public int getY(int resOffset) {
		return sign.getY() + resOffset;
	}

	public int getZ() {
		return sign.getZ();
	}

	public int getZ(int resOffset) {
		return sign.getZ() + resOffset;
	}

	public Location getLocation() {
		return sign.getLocation();
	}



	public Location LocfromSign(int x, int y, int z) {

		Location location = sign.getLocation();
		location.setX(location.getX() + x);
		location.setY(location.getY() + y);
		location.setZ(location.getZ() + z);

		return location;
	}

    public Location LocfromSign(Vector offSet) {
		Location location = sign.getLocation();
        return location.add(offSet);
	}

	public Location LocfromSign(Location offSet) {
		Location location = sign.getLocation();
		return location.add(offSet);
	}

	public World getWorld() {
		return sign.getWorld();
	}


    /**
     * For example, a sign at (5,70,5) with offset (0,-2,0) gives the block at (5,68,5).
     */
    public Block getBlockRelative(int x, int y, int z) {
    	Location location = LocfromSign(x, y, z);
        return sign.getWorld().getBlockAt(location);
    }


    public Block getBlockRelative(Vector v) {
        Location location = LocfromSign(v);
        return sign.getWorld().getBlockAt(location);
    }



	public String getHeader() {
		return lines[0];
	}


	public String[] getDetails() {
		return new String[] { lines[1], lines[2], lines[3] };
	}


	public String[] getLines() {
		return lines;
	}


	public String getLine(int line) {
		return lines[line];
	}


	/**
	 * Both handler-list methods return the same static list, which every instance of this event
	 * shares, as Bukkit's event system expects.
	 */
	public HandlerList getHandlers() {
		return handlers;
	}


	public static HandlerList getHandlerList() {
		return handlers;
	}









}
