// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.command;

public abstract class Command {
}
