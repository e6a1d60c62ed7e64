// Stand-in for the server's Bukkit API, written for this plug-in.
package me.galvevan.standin;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer extends StandInEntity implements Player {
    private final boolean op;
    public final List<String> messages = new ArrayList<>();
    /** The player's own inventory, below any view it opens. */
    public final StandInInventory inventory = new StandInInventory(36, "Inventory");
    private InventoryView view;
    private ItemStack cursor;

    StandInPlayer(StandInServer server, Location location, boolean op) {
        super(server, location);
        this.op = op;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return op;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        view = new InventoryView(inventory, this.inventory, this);
        return view;
    }

    @Override
    public void closeInventory() {
        view = null;
    }

    @Override
    public InventoryView getOpenInventory() {
        return view;
    }

    /** Places a sign and writes it: SignChangeEvent runs, then the sign keeps the lines it left. */
    public StandInSign writeSign(int x, int y, int z, String... lines) {
        StandInSign sign = server.world.placeSign(x, y, z);
        String[] four = {"", "", "", ""};
        System.arraycopy(lines, 0, four, 0, lines.length);
        SignChangeEvent event = new SignChangeEvent(sign, four);
        server.callEvent(event);
        sign.lines = event.getLines();
        return sign;
    }

    /** Clicks a raw slot of the open view; unless cancelled, its item and the cursor's change places. */
    public void click(int rawSlot) {
        InventoryClickEvent event = new InventoryClickEvent(view, rawSlot);
        server.callEvent(event);
        if (!event.isCancelled()) {
            ItemStack taken = event.getView().getItem(rawSlot);
            event.getView().setItem(rawSlot, cursor);
            cursor = taken;
        }
    }

    /** Drags an item onto a raw slot of the open view; unless cancelled, the slot gets it. */
    public void drag(ItemStack item, int rawSlot) {
        InventoryDragEvent event = new InventoryDragEvent(view);
        server.callEvent(event);
        if (!event.isCancelled()) {
            event.getView().setItem(rawSlot, item);
        }
    }
}
