/*
 * Builds and opens a 27-slot chest menu of server-wide actions: shutting the server down, opening
 * the whitelist menu, reloading the server, and going back to the admin menu. Each button is an
 * InventoryItem that pairs an icon, a slot and a click handler, and the builder fills the
 * remaining slots with the filler pane. To move between menus, a handler constructs another menu
 * class, whose constructor opens its own inventory for the same sender.
 */
package dev.ixribex.admingui.guis.servergui;

import dev.ixribex.admingui.guis.admingui.AdminGUI;
import dev.ixribex.admingui.guis.servergui.whitelistgui.WhitelistGUI;
import dev.ixribex.admingui.main.Main;
import dev.ixribex.utilsapi.inventorybuilder.InventoryBuilder;
import dev.ixribex.utilsapi.inventorybuilder.InventoryItem;
import dev.ixribex.utilsapi.itembuilder.ItemBuilder;
import dev.ixribex.utilsapi.utils.TextParser;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ServerGUI {

    /**
     * Its name is only a color code, so the filler panes show no visible label.
     */
    private final ItemStack placeholder = new ItemBuilder(Material.ORANGE_STAINED_GLASS_PANE).name("§a").build();
    /**
     * Button names come from config and are read each time a ServerGUI is constructed.
     */
    private final ItemStack stopServer = new ItemBuilder(Material.COMMAND_BLOCK).name(Main.getCustomConfig().getValue("serverGui", "stopName")).build();
    private final ItemStack whitelist = new ItemBuilder(Material.PAPER).name(Main.getCustomConfig().getValue("serverGui", "whitelistName")).build();
    private final ItemStack reload = new ItemBuilder(Material.BARRIER).name(Main.getCustomConfig().getValue("serverGui", "reloadName")).build();
    private final ItemStack back = new ItemBuilder(Material.BARRIER).name(Main.getCustomConfig().getValue("adminGui", "backName")).build();

    public ServerGUI(CommandSender sender){
        InventoryBuilder inventory = new InventoryBuilder(Main.getCustomConfig().getValue("serverGui", "guiTitle"), 27);
        inventory.placeholder(placeholder);

        // The sender must be a Player, or this cast throws ClassCastException.
        Player p = (Player) sender;

        inventory.addItem(new InventoryItem(stopServer, 11, e -> Bukkit.shutdown()));
        inventory.addItem(new InventoryItem(whitelist, 13, e -> new WhitelistGUI(sender)));
        // The confirmation goes out before Bukkit.reload runs, which reloads plugins including
        // this one.
        inventory.addItem(new InventoryItem(reload, 15, e -> {
            sender.sendMessage(TextParser.parseHexAndCodesForChat(Main.getCustomConfig().getValue("plugin", "prefix") + Main.getCustomConfig().getValue("serverGui", "reloadMessage")));
            Bukkit.reload();
        }));
        // Slot 26 is the bottom-right corner of the three 9-slot rows, and every menu here puts
        // its back button there.
        inventory.addItem(new InventoryItem(back, 26, e -> new AdminGUI(sender)));

        p.openInventory(inventory.build());
    }

}
