// Stand-in for the server's Bukkit API, written for this plug-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** A plug-in's main class. Only the stand-in server creates one. */
public abstract class JavaPlugin implements Plugin {
    /** What the server hands the main class it is creating. */
    public record Loading(Server server, PluginDescriptionFile description) {
    }

    /** Set by the server around the constructor, so that field initialisers already have both. */
    public static final ThreadLocal<Loading> LOADING = new ThreadLocal<>();

    private final Server server;
    private final PluginDescriptionFile description;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private boolean enabled;

    protected JavaPlugin() {
        server = LOADING.get().server();
        description = LOADING.get().description();
        for (String name : description.getCommands().keySet()) {
            commands.put(name, new PluginCommand());
        }
    }

    public Server getServer() {
        return server;
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public String getName() {
        return description.getName();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** Flips isEnabled() and then runs onEnable or onDisable; the server calls it. */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }
}
