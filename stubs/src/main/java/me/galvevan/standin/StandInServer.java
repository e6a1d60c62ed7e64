// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Loads plug-ins, passes their events, runs commands, and holds one world. */
public class StandInServer implements Server, PluginManager {
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    public final StandInWorld world = new StandInWorld(this);
    public final StandInConsole console = new StandInConsole();

    /** Loads every jar in the folder through one class loader, so companions see each other's classes. */
    public List<JavaPlugin> loadPlugins(File folder) throws IOException, ReflectiveOperationException {
        // Jars load in file-name order with no check of depend lines, unlike Bukkit, which orders
        // by dependencies and skips a plug-in whose dependency is missing.
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars == null) {
            throw new FileNotFoundException(folder.getPath());
        }
        Arrays.sort(jars);
        URL[] urls = new URL[jars.length];
        for (int i = 0; i < jars.length; i++) {
            urls[i] = jars[i].toURI().toURL();
        }
        ClassLoader loader = new URLClassLoader(urls, getClass().getClassLoader());
        List<JavaPlugin> loaded = new ArrayList<>();
        for (File jar : jars) {
            try (JarFile file = new JarFile(jar)) {
                loaded.add(load(file.getInputStream(file.getEntry("plugin.yml")), loader));
            }
        }
        return loaded;
    }

    /** Reads a plugin.yml and creates its main class through the loader. */
    public JavaPlugin load(InputStream pluginYml, ClassLoader loader) throws ReflectiveOperationException {
        JavaPlugin.Loading loading = new JavaPlugin.Loading(this, new PluginDescriptionFile(pluginYml));
        JavaPlugin.LOADING.set(loading);
        try {
            Class<?> main = Class.forName(loading.description().getMain(), true, loader);
            JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
            plugins.put(plugin.getName(), plugin);
            return plugin;
        } finally {
            JavaPlugin.LOADING.remove();
        }
    }

    public void enablePlugins() {
        for (JavaPlugin plugin : List.copyOf(plugins.values())) {
            enablePlugin(plugin);
        }
    }

    /** Disables every plug-in, as a server does when it stops. */
    public void shutdown() {
        for (JavaPlugin plugin : List.copyOf(plugins.values())) {
            disablePlugin(plugin);
        }
    }

    /** Runs a command line, typed without its slash; false when no enabled plug-in runs the command. */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        for (JavaPlugin plugin : plugins.values()) {
            PluginCommand command = plugin.getCommand(words[0]);
            // The command's permission from plugin.yml is never tested here, unlike Bukkit, which
            // refuses senders lacking it before the executor runs.
            if (plugin.isEnabled() && command != null && command.getExecutor() != null) {
                String[] args = Arrays.copyOfRange(words, 1, words.length);
                return command.getExecutor().onCommand(sender, command, words[0], args);
            }
        }
        return false;
    }

    /** A player who joins at the world's origin; an op holds every permission, others none. */
    public StandInPlayer join(boolean op) {
        return new StandInPlayer(this, new Location(world, 0, 64, 0), op);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned, unlike Bukkit, which also registers the listener
        // class's own non-public handler methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                try {
                    Method handlerList = method.getParameterTypes()[0].getMethod("getHandlerList");
                    ((HandlerList) handlerList.invoke(null)).register(plugin, listener, method);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(method + " takes no event with a getHandlerList()", e);
                }
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        event.getHandlers().call(event);
    }

    @Override
    public void enablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(true);
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(false);
        HandlerList.unregisterAll(plugin);
    }
}
