// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.CommandSender;

/** The server's console, which holds every permission. */
public class StandInConsole implements CommandSender {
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
