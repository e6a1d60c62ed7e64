// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    private final World world;
    private double x;
    private double y;
    private double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    /** Moves this location and returns it. */
    public Location add(Vector offset) {
        x += offset.getX();
        y += offset.getY();
        z += offset.getZ();
        return this;
    }

    /**
     * Adds without comparing worlds, unlike Bukkit, which throws IllegalArgumentException when the
     * two locations' worlds differ.
     */
    public Location add(Location offset) {
        x += offset.getX();
        y += offset.getY();
        z += offset.getZ();
        return this;
    }
}
