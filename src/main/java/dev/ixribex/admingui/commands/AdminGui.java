/*
 * Handles the admin command: senders without the configured permission get the config prefix plus
 * no-permission message in chat, and all others get the admin menu opened by constructing
 * AdminGUI.
 */
package dev.ixribex.admingui.commands;

import dev.ixribex.admingui.guis.admingui.AdminGUI;
import dev.ixribex.admingui.main.Main;
import dev.ixribex.utilsapi.utils.TextParser;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Admin command to open admin GUI.
 */
public class AdminGui implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, final String[] args) {
        // The required node is read from the "permission" key of the "plugin" config section on
        // every call.
        if (!sender.hasPermission(Main.getCustomConfig().getValue("plugin", "permission"))) {
            sender.sendMessage(TextParser
                    .parseHexAndCodesForChat(Main.getCustomConfig().getValue("plugin", "prefix")
                            + Main.getCustomConfig().getValue("plugin", "noPermissionMessage")));
            return false;
        }

        // The constructor builds and opens the inventory itself, so the object is not kept.
        new AdminGUI(sender);

        return false;
    }

    private void openWorldGUI(CommandSender sender) {
    }
}
