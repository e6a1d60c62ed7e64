/*
 * Plugin entry point that builds its listeners and command handler as field initializers. On
 * enable it records which sign keywords apply and registers everything with the plugin manager.
 */
package me.galvevan.mikucore;

import java.util.ArrayList;
import java.util.List;

import me.galvevan.mikucore.Commands.CommandHandler;
import me.galvevan.mikucore.Commands.MikuPluginCommand;
import me.galvevan.mikucore.Vehicle.Cart;
import me.galvevan.mikucore.Vehicle.TagSigns;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    /**
     * Field initializers run when the plugin object is constructed, before onEnable, so the plugin
     * panel reads other plugins' states at that moment.
     */
    private final Cart VehicleListener = new Cart(this);
    private final SignListener SignListener = new SignListener(this);
    private final CommandHandler Command = new CommandHandler(this);
    private final MikuPluginCommand PluginPanel = new MikuPluginCommand(this);
    private final TagSigns TagSign = new TagSigns();
    /**
     * Holds the keywords that SignListener matches against a sign's first line. Entries depend
     * only on whether a plugin is installed, not on whether it is enabled, and each onEnable
     * appends without clearing.
     */
    protected static List<String> Signs = new ArrayList<>();
    public static PluginManager pm;

    public void onEnable() {
        pm = getServer().getPluginManager();
        if (getServer().getPluginManager().getPlugin("MikuSpeedPlus") != null) {
            Signs.add("[tagspeed]");
        }
        if (getServer().getPluginManager().getPlugin("MikuStation") != null) {
            Signs.add("[station]");
            Signs.add("[announcement]");
            Signs.add("[summoncart]");
        }
        if (getServer().getPluginManager().getPlugin("MikuSwitch") != null) {
            Signs.add("[switch]");
        }
        pm.registerEvents(VehicleListener, this);
        pm.registerEvents(SignListener, this);
        pm.registerEvents(PluginPanel, this);
        pm.registerEvents(TagSign, this);
        getCommand("mikuplugins").setExecutor(Command);
        System.out.println("Miku is Stating");
    }
}
