package me.galvevan.mikucore;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import me.galvevan.mikucore.Vehicle.MinecartSignEvent;
import me.galvevan.standin.StandInServer;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** A stand-in server that loads MikuCore from its plugin.yml, beside companions of the test's own. */
abstract class ServerTest {
    final StandInServer server = new StandInServer();

    @BeforeEach
    void clearSignTags() {
        // Signs is static and outlives each server, so tags registered in an earlier test would
        // otherwise be carried into the next.
        Main.Signs.clear();
    }

    @AfterEach
    void stopServer() {
        server.shutdown();
    }

    /** Loads and enables a companion; the lines are added to its plugin.yml. */
    Companion companion(String name, String... lines) throws Exception {
        // For example, companion("ICTS", "depend: [Train_Carts]") yields "name: ICTS", a main line
        // naming Companion, then the depend line.
        String yml = "name: " + name + "\nmain: " + Companion.class.getName() + "\n" + String.join("\n", lines);
        // Using the test's own class loader makes MinecartSignEvent the same class for the
        // companion and for MikuCore, so the companion's handler matches the events MikuCore
        // fires.
        JavaPlugin plugin = server.load(new ByteArrayInputStream(yml.getBytes(UTF_8)), getClass().getClassLoader());
        server.enablePlugin(plugin);
        return (Companion) plugin;
    }

    Main startMiku() throws Exception {
        Main main = (Main) server.load(getClass().getResourceAsStream("/plugin.yml"), getClass().getClassLoader());
        server.enablePlugin(main);
        return main;
    }

    Location at(double x, double y, double z) {
        return new Location(server.world, x, y, z);
    }

    /** A companion plug-in that keeps the MinecartSignEvents it hears. */
    public static class Companion extends JavaPlugin implements Listener {
        /**
         * Events are kept in arrival order, so heard.get(0) is the first sign passed.
         */
        final List<MinecartSignEvent> heard = new ArrayList<>();

        @Override
        public void onEnable() {
            getServer().getPluginManager().registerEvents(this, this);
        }

        @EventHandler
        public void onMinecartSign(MinecartSignEvent event) {
            heard.add(event);
        }
    }
}
