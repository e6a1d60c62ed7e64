// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.entity;

public interface Vehicle extends Entity {
}
