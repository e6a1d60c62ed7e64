// Stand-in for the Minecraft server behind the Bukkit API, written for this plug-in.
package me.galvevan.standin;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.CommandSender;

/** The server's console, which holds every permission. */
public class StandInConsole implements CommandSender {
    /** The messages sent to the console. */
    public final List<String> messages = new ArrayList<>();

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
