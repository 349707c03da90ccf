/*
 * Opens a 27-slot world menu for a player. It offers a time submenu, setting the world spawn to
 * the player's position, teleporting to that spawn, and returning to the admin menu. Each handler
 * looks up the player's world when it is clicked, so every action applies to whichever world the
 * player is in at that moment.
 */
package dev.ixribex.admingui.guis.worldgui;

import dev.ixribex.admingui.guis.admingui.AdminGUI;
import dev.ixribex.admingui.guis.worldgui.timegui.TimeGUI;
import dev.ixribex.admingui.main.Main;
import dev.ixribex.utilsapi.inventorybuilder.InventoryBuilder;
import dev.ixribex.utilsapi.inventorybuilder.InventoryItem;
import dev.ixribex.utilsapi.itembuilder.ItemBuilder;
import dev.ixribex.utilsapi.utils.TextParser;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class WorldGUI {

    private final ItemStack placeholder = new ItemBuilder(Material.GREEN_STAINED_GLASS_PANE).name("§a").build();
    private final ItemStack manageTime = new ItemBuilder(Material.CLOCK).name(Main.getCustomConfig().getValue("worldGui", "manageTimeName")).build();
    private final ItemStack setSpawn = new ItemBuilder(Material.WOODEN_AXE).name(Main.getCustomConfig().getValue("worldGui", "setSpawnName")).build();
    private final ItemStack teleportSpawn = new ItemBuilder(Material.COMPASS).name(Main.getCustomConfig().getValue("worldGui", "teleportSpawnName")).build();
    private final ItemStack back = new ItemBuilder(Material.BARRIER).name(Main.getCustomConfig().getValue("adminGui", "backName")).build();

    /**
     * Every handler and the final openInventory cast the sender to Player, so a non-player sender
     * fails with ClassCastException when the menu is built and opened.
     */
    public WorldGUI(CommandSender sender){
        InventoryBuilder inventory = new InventoryBuilder(Main.getCustomConfig().getValue("worldGui", "guiTitle"), 27);
        inventory.placeholder(placeholder);

        // TimeGUI's constructor opens its own inventory, which replaces this one.
        inventory.addItem(new InventoryItem(manageTime, 11, e -> new TimeGUI(sender)));
        // The spawn point becomes the player's exact current location in the player's current
        // world.
        inventory.addItem(new InventoryItem(setSpawn, 13, e -> {
            ((Player) sender).getWorld().setSpawnLocation(((Player) sender).getLocation());
            sender.sendMessage(Main.getCustomConfig().getValue("plugin", "prefix") + TextParser.parseHexAndCodesForChat(Main.getCustomConfig().getValue("worldGui", "teleportedToSpawn")));
        }));
        // Teleports to the spawn of the world the player is in, not of any fixed world.
        inventory.addItem(new InventoryItem(teleportSpawn, 15, e -> ((Player) sender).teleport(((Player) sender).getWorld().getSpawnLocation())));
        inventory.addItem(new InventoryItem(back, 26, e -> new AdminGUI(sender)));

        ((Player) sender).openInventory(inventory.build());
    }

}
