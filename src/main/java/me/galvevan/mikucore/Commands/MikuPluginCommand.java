/*
 * Builds a shared 27-slot chest panel that shows, for six companion plugins, an icon and a
 * coloured status pane, and lets a permitted player enable or disable a plugin by clicking its
 * pane. The constructor fills the panel once through initializeItems, reading each plugin's
 * installed and enabled state from the server's plugin manager; openInventory shows that same
 * inventory to a player. The two event handlers recognise the panel by identity against the static
 * inv field, cancel every click and drag in it, and route pane clicks by colour and raw slot to
 * enablePlugin or disablePlugin. Pane colours are set only while the panel is built, so clicks
 * change plugins without repainting the panel.
 */
package me.galvevan.mikucore.Commands;

import me.galvevan.mikucore.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class MikuPluginCommand implements Listener {

    /**
     * Static, so every instance shares one panel; building a new instance replaces it, and the
     * registered listener then matches clicks against the newest panel.
     */
    private static Inventory inv;
    /**
     * Static reference read by initializeItems and the click handlers; in this class only the
     * Main-taking constructor assigns it.
     */
    private static Main plugin;

    public MikuPluginCommand(Main main) {
        plugin = main;
        // The 27 slots form three rows of nine, with slot = row * 9 + column, so slots 0-26 are
        // the raw slots of the top inventory that the click switch tests.
        inv = Bukkit.createInventory(null, 27, ChatColor.GOLD + "Plugin Manager");
        initializeItems();
    }

    /**
     * Leaves plugin untouched, so initializeItems here depends on an earlier Main-taking instance
     * having already set the static field.
     */
    protected MikuPluginCommand() {
        inv = Bukkit.createInventory(null, 27, ChatColor.GOLD + "Plugin Manager");
        initializeItems();
    }

    /**
     * Each row repeats filler, icon, filler, status twice and ends with a filler, so each status
     * pane sits two slots right of its icon; for example, MikuStation's icon is at 10 and its
     * status at 12.
     */
    private void initializeItems() {
        ItemStack empty = new ItemStack(Material.GLASS_PANE, 1);
        ItemMeta emptyMeta = empty.getItemMeta();
        emptyMeta.setDisplayName(ChatColor.BLACK + "~");
        empty.setItemMeta(emptyMeta);

        // The click handler keys on these pane materials, not on their display names: yellow
        // disables, red enables, magenta disables a TrainCarts build, while gray and plain glass
        // trigger nothing.
        ItemStack on = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE, 1);
        ItemMeta onMeta = on.getItemMeta();
        onMeta.setDisplayName(ChatColor.YELLOW + "ENABLED");
        on.setItemMeta(onMeta);

        ItemStack off = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);
        ItemMeta offMeta = off.getItemMeta();
        offMeta.setDisplayName(ChatColor.RED + "DISABLED");
        off.setItemMeta(offMeta);

        ItemStack notInstalled = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
        ItemMeta notInstalledMeta = notInstalled.getItemMeta();
        notInstalledMeta.setDisplayName(ChatColor.GRAY + "NOT INSTALLED");
        notInstalled.setItemMeta(notInstalledMeta);

        // Magenta marks an enabled TrainCarts build; in slot 12 that means MikuStationTC is
        // running.
        ItemStack tc = new ItemStack(Material.MAGENTA_STAINED_GLASS_PANE, 1);
        ItemMeta tcMeta = tc.getItemMeta();
        tcMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "TRAINCARTS VERSION");
        tc.setItemMeta(tcMeta);

        ItemStack MikuSpeedPlus = new ItemStack(Material.SUGAR, 1);
        ItemMeta speedPlusMeta = MikuSpeedPlus.getItemMeta();
        speedPlusMeta.setDisplayName(ChatColor.AQUA + "MikuSpeedPlus");
        MikuSpeedPlus.setItemMeta(speedPlusMeta);

        ItemStack MikuStation = new ItemStack(Material.MINECART, 1);
        ItemMeta stationMeta = MikuStation.getItemMeta();
        stationMeta.setDisplayName(ChatColor.AQUA + "MikuStation");
        MikuStation.setItemMeta(stationMeta);

        ItemStack MikuSwitch = new ItemStack(Material.NAME_TAG, 1);
        ItemMeta switchMeta = MikuSwitch.getItemMeta();
        switchMeta.setDisplayName(ChatColor.AQUA + "MikuSwitch");
        MikuSwitch.setItemMeta(switchMeta);

        ItemStack MikuUtility = new ItemStack(Material.COMMAND_BLOCK, 1);
        ItemMeta utilityMeta = MikuUtility.getItemMeta();
        utilityMeta.setDisplayName(ChatColor.AQUA + "MikuUtility");
        MikuUtility.setItemMeta(utilityMeta);

        ItemStack MikuFare = new ItemStack(Material.GOLD_NUGGET, 1);
        ItemMeta fareMeta = MikuFare.getItemMeta();
        fareMeta.setDisplayName(ChatColor.AQUA + "MetroFare");
        MikuFare.setItemMeta(fareMeta);

        ItemStack ICTS = new ItemStack(Material.ENDER_EYE, 1);
        ItemMeta ictsMeta = ICTS.getItemMeta();
        ictsMeta.setDisplayName(ChatColor.AQUA + "InterCity-Transport-System");
        ICTS.setItemMeta(ictsMeta);

        // Status slots 3, 7, 12, 16, 21 and 25 stay unset here and are filled by the checks below.
        inv.setItem(0, empty);
        inv.setItem(1, MikuSpeedPlus);
        inv.setItem(2, empty);

        inv.setItem(4, empty);
        inv.setItem(5, MikuUtility);
        inv.setItem(6, empty);
        inv.setItem(8, empty);
        inv.setItem(9, empty);
        inv.setItem(10, MikuStation);
        inv.setItem(11, empty);

        inv.setItem(13, empty);
        inv.setItem(14, MikuFare);
        inv.setItem(15, empty);
        inv.setItem(17, empty);
        inv.setItem(18, empty);
        inv.setItem(19, MikuSwitch);
        inv.setItem(20, empty);

        inv.setItem(22, empty);
        inv.setItem(23, ICTS);
        inv.setItem(24, empty);
        inv.setItem(26, empty);
        // getPlugin returns null when the named plugin is not loaded, which selects the gray pane;
        // otherwise isEnabled chooses yellow or red.
        if (plugin.getServer().getPluginManager().getPlugin("MikuSpeedPlus") != null) {
            if (plugin.getServer().getPluginManager().getPlugin("MikuSpeedPlus").isEnabled()) inv.setItem(3, on);
            else inv.setItem(3, off);
        } else inv.setItem(3, notInstalled);

        // MikuStation takes precedence: MikuStationTC is consulted only when MikuStation is
        // absent, and an enabled MikuStationTC gets the magenta pane. The red-pane handler for
        // slot 12 relies on this same precedence.
        if (plugin.getServer().getPluginManager().getPlugin("MikuStation") != null) {
            if (plugin.getServer().getPluginManager().getPlugin("MikuStation").isEnabled()) inv.setItem(12, on);
            else inv.setItem(12, off);
        } else if (plugin.getServer().getPluginManager().getPlugin("MikuStationTC") != null) {
            if (plugin.getServer().getPluginManager().getPlugin("MikuStationTC").isEnabled()) inv.setItem(12, tc);
            else inv.setItem(12, off);
        } else inv.setItem(12, notInstalled);

        if (plugin.getServer().getPluginManager().getPlugin("MikuSwitch") != null) {
            if (plugin.getServer().getPluginManager().getPlugin("MikuSwitch").isEnabled()) inv.setItem(21, on);
            else inv.setItem(21, off);
        } else inv.setItem(21, notInstalled);

        if (plugin.getServer().getPluginManager().getPlugin("MikuUtility") != null) {
            if (plugin.getServer().getPluginManager().getPlugin("MikuUtility").isEnabled()) inv.setItem(7, on);
            else inv.setItem(7, off);
        } else inv.setItem(7, notInstalled);

        if (plugin.getServer().getPluginManager().getPlugin("MetroFare") != null) {
            if (plugin.getServer().getPluginManager().getPlugin("MetroFare").isEnabled()) inv.setItem(16, on);
            else inv.setItem(16, off);
        } else inv.setItem(16, notInstalled);

        // An enabled ICTS shows magenta when its declared depend list contains "Train_Carts" (its
        // TrainCarts build) and yellow otherwise. Both panes disable it on click.
        if (plugin.getServer().getPluginManager().getPlugin("InterCity-Transport-System") != null) {
            if (plugin.getServer().getPluginManager().getPlugin("InterCity-Transport-System").isEnabled()) {
                if (plugin.getServer().getPluginManager().getPlugin("InterCity-Transport-System").getDescription().getDepend().contains("Train_Carts"))
                    inv.setItem(25, tc);
                else inv.setItem(25, on);
            } else inv.setItem(25, off);
        } else inv.setItem(25, notInstalled);
    }

    /**
     * Every caller gets the same static inventory object, which is what lets the handlers
     * recognise it by reference.
     */
    public void openInventory(HumanEntity ent) {
        ent.openInventory(inv);
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInventoryClick(InventoryClickEvent e) {
        // Reference comparison, so only this exact Inventory instance counts; getInventory is the
        // top inventory of the view, so clicks in the player's own inventory below the panel are
        // cancelled too.
        if (e.getInventory() != inv) {
            return;
        }

        // Cancelling before any other check keeps every item in the panel fixed, including clicks
        // on empty slots and clicks by players without the permission.
        e.setCancelled(true);

        ItemStack clickedItem = e.getCurrentItem();
        // getCurrentItem can be null, for example for a click outside the window, and such clicks
        // stop here.
        if (clickedItem == null) {
            return;
        }

        // Yellow means the plugin was enabled when the panel was built, so the click disables it.
        // Without the permission nothing happens and the panel stays open; with it, the panel
        // closes even when the raw slot matches no case.
        if (clickedItem.getType() == Material.YELLOW_STAINED_GLASS_PANE) {
            if (e.getWhoClicked().hasPermission("mikucore.pluginmanager")) {
                // Raw slots 0-26 belong to the panel, so a yellow pane in the player's own
                // inventory, at raw slot 27 or above, falls to default.
                switch (e.getRawSlot()) {
                    case 3:
                        Plugin mikuspeed = plugin.getServer().getPluginManager().getPlugin("MikuSpeedPlus");
                        plugin.getServer().getPluginManager().disablePlugin(mikuspeed);
                        e.getWhoClicked().sendMessage(ChatColor.RED + "Disabled MikuSpeedPlus");
                        break;
                    // A yellow pane at 12 only appears for MikuStation, since an enabled
                    // MikuStationTC shows magenta instead.
                    case 12:
                        Plugin mikustation = plugin.getServer().getPluginManager().getPlugin("MikuStation");
                        plugin.getServer().getPluginManager().disablePlugin(mikustation);
                        e.getWhoClicked().sendMessage(ChatColor.RED + "Disabled MikuStation");
                        break;

                    case 21:
                        Plugin mikuswitch = plugin.getServer().getPluginManager().getPlugin("MikuSwitch");
                        plugin.getServer().getPluginManager().disablePlugin(mikuswitch);
                        e.getWhoClicked().sendMessage(ChatColor.RED + "Disabled MikuSwitch");
                        break;
                    case 7:
                        Plugin mikuutility = plugin.getServer().getPluginManager().getPlugin("MikuUtility");
                        plugin.getServer().getPluginManager().disablePlugin(mikuutility);
                        e.getWhoClicked().sendMessage(ChatColor.RED + "Disabled MikuUtility");
                        break;
                    case 16:
                        Plugin metrofare = plugin.getServer().getPluginManager().getPlugin("MetroFare");
                        plugin.getServer().getPluginManager().disablePlugin(metrofare);
                        e.getWhoClicked().sendMessage(ChatColor.RED + "Disabled MetroFare");
                        break;
                    case 25:
                        Plugin icts = plugin.getServer().getPluginManager().getPlugin("InterCity-Transport-System");
                        plugin.getServer().getPluginManager().disablePlugin(icts);
                        e.getWhoClicked().sendMessage(ChatColor.RED + "Disabled ICTS");
                        break;
                    default:
                        break;
                }
                e.getWhoClicked().closeInventory();
            }
            return;
        }

        // Red means the plugin was disabled when the panel was built, so the click enables it.
        if (clickedItem.getType() == Material.RED_STAINED_GLASS_PANE) {
            if (e.getWhoClicked().hasPermission("mikucore.pluginmanager")) {
                switch (e.getRawSlot()) {
                    case 3:
                        Plugin mikuspeed = plugin.getServer().getPluginManager().getPlugin("MikuSpeedPlus");
                        plugin.getServer().getPluginManager().enablePlugin(mikuspeed);
                        e.getWhoClicked().sendMessage(ChatColor.GREEN + "Enabled MikuSpeedPlus");
                        break;
                    case 12:
                        // Mirrors initializeItems: MikuStation is checked first and MikuStationTC
                        // is used only when MikuStation is absent.
                        if (plugin.getServer().getPluginManager().getPlugin("MikuStation") != null) {
                            Plugin mikustation = plugin.getServer().getPluginManager().getPlugin("MikuStation");
                            plugin.getServer().getPluginManager().enablePlugin(mikustation);
                            e.getWhoClicked().sendMessage(ChatColor.GREEN + "Enabled MikuStation");
                        } else {
                            Plugin mikustation = plugin.getServer().getPluginManager().getPlugin("MikuStationTC");
                            plugin.getServer().getPluginManager().enablePlugin(mikustation);
                            e.getWhoClicked().sendMessage(ChatColor.GREEN + "Enabled MikuStationTC");
                        }
                        break;

                    case 21:
                        Plugin mikuswitch = plugin.getServer().getPluginManager().getPlugin("MikuSwitch");
                        plugin.getServer().getPluginManager().enablePlugin(mikuswitch);
                        e.getWhoClicked().sendMessage(ChatColor.GREEN + "Enabled MikuSwitch");
                        break;
                    case 7:
                        Plugin mikuutility = plugin.getServer().getPluginManager().getPlugin("MikuUtility");
                        plugin.getServer().getPluginManager().enablePlugin(mikuutility);
                        e.getWhoClicked().sendMessage(ChatColor.GREEN + "Enabled MikuUtility");
                        break;
                    case 16:
                        Plugin metrofare = plugin.getServer().getPluginManager().getPlugin("MetroFare");
                        plugin.getServer().getPluginManager().enablePlugin(metrofare);
                        e.getWhoClicked().sendMessage(ChatColor.GREEN + "Enabled MetroFare");
                        break;
                    case 25:
                        Plugin icts = plugin.getServer().getPluginManager().getPlugin("InterCity-Transport-System");
                        plugin.getServer().getPluginManager().enablePlugin(icts);
                        e.getWhoClicked().sendMessage(ChatColor.GREEN + "Enabled ICTS");
                        break;
                    default:
                        break;
                }
                e.getWhoClicked().closeInventory();
            }
            return;
        }
        // In the panel, magenta appears only at 12 for MikuStationTC and at 25 for the TrainCarts
        // build of ICTS, and both clicks disable the plugin. Gray, plain glass and icon clicks
        // match no colour branch and simply stay cancelled.
        if (clickedItem.getType() == Material.MAGENTA_STAINED_GLASS_PANE) {
            if (e.getWhoClicked().hasPermission("mikucore.pluginmanager")) {
                switch (e.getRawSlot()) {
                    case 12:
                        Plugin mikustation = plugin.getServer().getPluginManager().getPlugin("MikuStationTC");
                        plugin.getServer().getPluginManager().disablePlugin(mikustation);
                        e.getWhoClicked().sendMessage(ChatColor.RED + "Disabled MikuStationTC");
                        break;
                    case 25:
                        Plugin icts = plugin.getServer().getPluginManager().getPlugin("InterCity-Transport-System");
                        plugin.getServer().getPluginManager().disablePlugin(icts);
                        e.getWhoClicked().sendMessage(ChatColor.RED + "Disabled ICTS");
                        break;
                    default:
                        break;
                }
                e.getWhoClicked().closeInventory();
            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInventoryDrag(InventoryDragEvent e) {
        // A drag can spread items over several slots and does not arrive as an
        // InventoryClickEvent, so it is cancelled separately.
        if (e.getInventory() == inv) {
            e.setCancelled(true);
        }
    }
}
