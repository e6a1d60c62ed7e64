// Stand-in for the Minecraft server behind the Bukkit API, written for this plug-in.
package me.galvevan.standin;

import java.io.File;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The start: runs the stand-in server with every plug-in jar in the folder it is given (target
 * when none is), acts out a few players' actions through it and prints what came back.
 */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        for (JavaPlugin plugin : server.loadPlugins(new File(args.length > 0 ? args[0] : "target"))) {
            System.out.println("Loaded " + plugin.getName());
        }
        server.enablePlugins();
        StandInPlayer player = server.join(true);

        Sign sign = (Sign) player.writeSign(100, 64, -20, "[station]", "~-3", "~", "~2").getState();
        System.out.println("A player writes [station] ~-3 ~ ~2 at 100 64 -20; the sign reads: "
                + String.join(" | ", sign.getLines()));

        player.writeSign(10, 64, 0, "[addtag]", "express", "night", "vip");
        StandInMinecart cart = server.world.spawnMinecart(new Location(server.world, 10.5, 64, 4.5));
        for (double z = 4.5; z > -4; z--) {
            cart.move(new Location(server.world, 10.5, 64, z));
        }
        System.out.println("A minecart rolls past an [addtag] sign at 10 64 0; its tags: " + cart.getScoreboardTags());

        System.out.println("An op runs /mikuplugins: " + server.dispatchCommand(player, "mikuplugins"));
        Inventory panel = player.getOpenInventory().getTopInventory();
        System.out.println("Open panel: " + panel.getTitle() + ", " + panel.getSize() + " slots");
        for (int slot : new int[] {3, 7, 12, 16, 21, 25}) {
            System.out.println("  slot " + slot + " after " + panel.getItem(slot - 2).getItemMeta().getDisplayName()
                    + ": " + panel.getItem(slot).getType() + " " + panel.getItem(slot).getItemMeta().getDisplayName());
        }
        player.click(12);
        System.out.println("The op clicks slot 12; messages: " + player.messages + "; panel still open: "
                + (player.getOpenInventory() != null));
        server.shutdown();
    }
}
