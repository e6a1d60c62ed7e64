// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import java.io.File;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/** The start: a stand-in server with the plug-in jars in the folder given, and a few players' actions. */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        for (JavaPlugin plugin : server.loadPlugins(new File(args.length > 0 ? args[0] : "target"))) {
            System.out.println("Loaded " + plugin.getName());
        }
        server.enablePlugins();
        StandInPlayer op = server.join(true);

        Sign sign = op.writeSign(100, 64, -20, "[station]", "~-3", "~", "~2");
        System.out.println("Written at 100 64 -20: " + String.join(" | ", sign.getLines()));

        op.writeSign(10, 64, 0, "[addtag]", "express", "night", "vip");
        StandInMinecart cart = server.world.spawnMinecart(new Location(server.world, 10.5, 64, 3.5));
        for (double z = 3.5; z > -4; z--) {
            cart.move(new Location(server.world, 10.5, 64, z));
        }
        System.out.println("Cart past [addtag] at 10 64 0, tags: " + cart.getScoreboardTags());

        System.out.println("Op runs /mikuplugins: " + server.dispatchCommand(op, "mikuplugins"));
        for (int slot : new int[] {3, 7, 12, 16, 21, 25}) {
            ItemStack icon = op.getOpenInventory().getItem(slot - 2);
            ItemStack pane = op.getOpenInventory().getItem(slot);
            System.out.println("  " + slot + ": " + icon.getItemMeta().getDisplayName() + " "
                    + pane.getType() + " " + pane.getItemMeta().getDisplayName());
        }
        op.click(12);
        System.out.println("Op clicks 12, messages: " + op.messages + ", panel open: " + (op.getOpenInventory() != null));
        server.shutdown();
    }
}
