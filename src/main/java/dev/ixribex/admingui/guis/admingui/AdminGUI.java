/*
 * Builds and opens the 27-slot top-level admin menu for the command sender. The item stacks are
 * built from config names when the object is created. The constructor then sets a glass pane
 * placeholder and adds a world, server or players button only if the sender holds the matching
 * configured permission. It always adds a close button. Each button's click handler constructs the
 * next GUI class, which opens its own inventory.
 */
package dev.ixribex.admingui.guis.admingui;

import dev.ixribex.admingui.guis.playersgui.PlayersGui;
import dev.ixribex.admingui.guis.servergui.ServerGUI;
import dev.ixribex.admingui.guis.worldgui.WorldGUI;
import dev.ixribex.admingui.main.Main;
import dev.ixribex.utilsapi.inventorybuilder.InventoryBuilder;
import dev.ixribex.utilsapi.inventorybuilder.InventoryItem;
import dev.ixribex.utilsapi.itembuilder.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Admin GUI.
 */
public class AdminGUI {
    private final ItemStack placeholder = new ItemBuilder(Material.RED_STAINED_GLASS_PANE).name("\u00a7a").build();
    private final ItemStack manageWorld = new ItemBuilder(Material.GRASS_BLOCK)
            .name(Main.getCustomConfig().getValue("adminGui", "manageWorldName")).build();
    private final ItemStack manageServer = new ItemBuilder(Material.COMMAND_BLOCK)
            .name(Main.getCustomConfig().getValue("adminGui", "manageServerName")).build();
    /**
     * Kept as a builder rather than a built stack because the skull owner is only known once the
     * sender reaches the constructor.
     */
    private final ItemBuilder managePlayers = new ItemBuilder(Material.PLAYER_HEAD)
            .name(Main.getCustomConfig().getValue("adminGui", "managePlayersName"));
    private final ItemStack back = new ItemBuilder(Material.BARRIER)
            .name(Main.getCustomConfig().getValue("adminGui", "backName")).build();
    /**
     * After creating the object a GUI opens.
     */
    public AdminGUI(CommandSender sender) {
        InventoryBuilder inventory = new InventoryBuilder(Main.getCustomConfig().getValue("adminGui", "guiTitle"), 27);
        inventory.placeholder(placeholder);
        // Slots 11, 13 and 15 get no button when the matching permission is missing.
        if (sender.hasPermission(Main.getCustomConfig().getValue("plugin", "worldPermission")))
            inventory.addItem(new InventoryItem(manageWorld, 11, e -> new WorldGUI(sender)));
        if (sender.hasPermission(Main.getCustomConfig().getValue("plugin", "serverPermission")))
            inventory.addItem(new InventoryItem(manageServer, 13, e -> new ServerGUI(sender)));
        if (sender.hasPermission(Main.getCustomConfig().getValue("plugin", "playersPermission")))
            inventory.addItem(new InventoryItem(managePlayers.skullOwner(((Player) sender).getUniqueId()).build(), 15, e -> new PlayersGui(sender)));
        // Slot 26 is the last slot of the third 9-slot row, the bottom-right corner.
        inventory.addItem(new InventoryItem(back, 26, e -> ((Player) sender).closeInventory()));
        ((Player) sender).openInventory(inventory.build());
    }
}
