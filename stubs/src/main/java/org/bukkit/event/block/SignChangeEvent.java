// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/** Fired when a player writes a sign; the lines it holds after its handlers are the ones the sign keeps. */
public class SignChangeEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final Block block;
    private final String[] lines;

    public SignChangeEvent(Block block, String[] lines) {
        this.block = block;
        this.lines = lines;
    }

    public Block getBlock() {
        return block;
    }

    public String getLine(int index) {
        return lines[index];
    }

    public void setLine(int index, String line) {
        lines[index] = line;
    }

    public String[] getLines() {
        return lines;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
