package me.galvevan.mikucore;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import me.galvevan.mikucore.Commands.CommandHandler;
import me.galvevan.standin.StandInPlayer;

import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class PanelTest extends ServerTest {

    /** Runs /mikuplugins as the player and gives back the panel it opened. */
    Inventory open(StandInPlayer player) {
        assertTrue(server.dispatchCommand(player, "mikuplugins"));
        return player.getOpenInventory().getTopInventory();
    }

    /** Clicks a pane of a fresh panel and checks that the click closed it. */
    void click(StandInPlayer player, int slot) {
        // A permitted click closes the panel, so every click gets a newly built panel, whose panes
        // reflect the plug-in states left by the previous click.
        open(player);
        player.click(slot);
        assertNull(player.getOpenInventory());
    }

    boolean enabled(String name) {
        return server.getPlugin(name).isEnabled();
    }

    @Test
    void enablingRegistersTheCommandAndTheTagsOfInstalledCompanions() throws Exception {
        // MikuStation is installed but disabled before MikuCore starts, yet "[station]" is
        // expected in the tags, so being installed is enough.
        server.disablePlugin(companion("MikuStation"));
        Main main = startMiku();
        assertInstanceOf(CommandHandler.class, main.getCommand("mikuplugins").getExecutor());
        assertEquals(List.of("[station]", "[announcement]", "[summoncart]"), Main.Signs);
    }

    @Test
    void thePanelShowsAPaneForEachCompanion() throws Exception {
        companion("MikuSpeedPlus");
        server.disablePlugin(companion("MikuUtility"));
        companion("MikuStationTC");
        companion("InterCity-Transport-System");
        startMiku();
        Inventory panel = open(server.join(false));
        assertEquals(ChatColor.GOLD + "Plugin Manager", panel.getTitle());
        assertEquals(27, panel.getSize());
        // With SpeedPlus and ICTS enabled, Utility disabled and the TrainCarts build of the
        // station enabled, slots 3 and 25 are expected yellow, 7 red, 12 magenta, and 16 and 21
        // gray.
        assertEquals(List.of(YELLOW_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE, MAGENTA_STAINED_GLASS_PANE,
                GRAY_STAINED_GLASS_PANE, GRAY_STAINED_GLASS_PANE, YELLOW_STAINED_GLASS_PANE),
                List.of(3, 7, 12, 16, 21, 25).stream().map(slot -> panel.getItem(slot).getType()).toList());
        assertEquals(ChatColor.LIGHT_PURPLE + "TRAINCARTS VERSION", panel.getItem(12).getItemMeta().getDisplayName());
        assertTrue(server.dispatchCommand(server.console, "mikuplugins"));
        assertEquals(List.of(ChatColor.RED + "The plugin panel needs a player."), server.console.messages);
    }

    @Test
    void permittedClicksToggleTheCompanionAndClose() throws Exception {
        companion("MikuSpeedPlus");
        server.disablePlugin(companion("MikuStationTC"));
        companion("InterCity-Transport-System", "depend: [Train_Carts]");
        startMiku();
        StandInPlayer op = server.join(true);
        // Here ICTS declares a depend on Train_Carts and slot 25 turns magenta, whereas the
        // previous test, without that line, expects yellow.
        assertEquals(MAGENTA_STAINED_GLASS_PANE, open(op).getItem(25).getType());
        click(op, 3);
        click(op, 12);
        click(op, 25);
        // Each pane flips its plug-in: SpeedPlus from on to off, StationTC from off to on, and
        // ICTS from on to off.
        assertEquals(List.of(false, true, false),
                List.of(enabled("MikuSpeedPlus"), enabled("MikuStationTC"), enabled("InterCity-Transport-System")));
        // The message for slot 25 says "ICTS" rather than the plug-in's registered name.
        assertEquals(List.of(ChatColor.RED + "Disabled MikuSpeedPlus", ChatColor.GREEN + "Enabled MikuStationTC",
                ChatColor.RED + "Disabled ICTS"), op.messages);
    }

    @Test
    void everyClickAndDragIsCancelledAndTogglingNeedsThePermission() throws Exception {
        companion("MikuSpeedPlus");
        startMiku();
        StandInPlayer player = server.join(false);
        player.inventory.setItem(0, new ItemStack(SUGAR, 1));
        Inventory panel = open(player);
        player.click(3);
        // Raw slot 27 is one past the 27-slot panel, so it is slot 0 of the player's own
        // inventory, where the sugar sits. An uncancelled click would lift the sugar onto the
        // cursor and empty that slot.
        player.click(27);
        // An uncancelled drag would put sugar over the plain pane in slot 4, so the GLASS_PANE
        // check below proves the drag was cancelled.
        player.drag(new ItemStack(SUGAR, 1), 4);
        assertTrue(enabled("MikuSpeedPlus"));
        assertEquals(List.of(YELLOW_STAINED_GLASS_PANE, GLASS_PANE, SUGAR),
                List.of(panel.getItem(3).getType(), panel.getItem(4).getType(), player.inventory.getItem(0).getType()));
        // Without the permission, nothing closes the panel, so the same inventory is still on top.
        assertSame(panel, player.getOpenInventory().getTopInventory());
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void slotTwelveShowsAndEnablesMikuStationBeforeItsTrainCartsBuild() throws Exception {
        server.disablePlugin(companion("MikuStation"));
        companion("MikuStationTC");
        startMiku();
        StandInPlayer op = server.join(true);
        // Only the TrainCarts build is enabled here, and slot 12 is red because it tracks the
        // disabled MikuStation first.
        assertEquals(RED_STAINED_GLASS_PANE, open(op).getItem(12).getType());
        click(op, 12);
        // The click enables MikuStation, not MikuStationTC.
        assertTrue(enabled("MikuStation"));
        assertEquals(List.of(ChatColor.GREEN + "Enabled MikuStation"), op.messages);
    }
}
