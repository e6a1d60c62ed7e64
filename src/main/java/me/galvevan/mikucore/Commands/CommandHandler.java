package me.galvevan.mikucore.Commands;

import me.galvevan.mikucore.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Runs /mikuplugins: each run builds a fresh panel, so it shows the plugins as they are now, and
 * opens it for the player.
 */
public class CommandHandler implements CommandExecutor {
    Main plugin;

    public CommandHandler(Main main) {
        plugin = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            new MikuPluginCommand().openInventory((Player) sender);
        } else {
            sender.sendMessage(ChatColor.RED + "The plugin panel needs a player.");
        }
        return true;
    }
}
