/*
 * Opens a 27-slot menu that turns the server whitelist on or off and links back to the server
 * menu. Each toggle calls Bukkit.setWhitelist. It then sends the sender a confirmation, built by
 * joining the plugin prefix to a configured message and passing the result through TextParser to
 * convert hex and color codes. The back button builds a new ServerGUI, which opens its own
 * inventory.
 */
package dev.ixribex.admingui.guis.servergui.whitelistgui;

import dev.ixribex.admingui.guis.servergui.ServerGUI;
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

public class WhitelistGUI {

    private final ItemStack placeholder = new ItemBuilder(Material.PURPLE_STAINED_GLASS_PANE).name("§a").build();
    private final ItemStack turnOn = new ItemBuilder(Material.IRON_DOOR).name(Main.getCustomConfig().getValue("whitelistGui", "turnOn")).build();
    private final ItemStack turnOff = new ItemBuilder(Material.OAK_DOOR).name(Main.getCustomConfig().getValue("whitelistGui", "turnOff")).build();
    private final ItemStack back = new ItemBuilder(Material.BARRIER).name(Main.getCustomConfig().getValue("adminGui", "backName")).build();

    public WhitelistGUI(CommandSender sender){
        InventoryBuilder inventory = new InventoryBuilder(Main.getCustomConfig().getValue("whitelistGui", "guiTitle"), 27);
        inventory.placeholder(placeholder);

        // The sender must be a Player, or this cast throws ClassCastException.
        Player p = (Player) sender;

        // Slots 12 and 14 sit on either side of the center slot 13 of the middle row.
        inventory.addItem(new InventoryItem(turnOn, 12, e -> {
            Bukkit.setWhitelist(true);
            // The prefix and message are joined before parsing, so codes in either part are
            // converted.
            sender.sendMessage(TextParser.parseHexAndCodesForChat(Main.getCustomConfig().getValue("plugin", "prefix") + Main.getCustomConfig().getValue("whitelistGui", "turnOnMessage")));
        }));
        inventory.addItem(new InventoryItem(turnOff, 14, e -> {
            // The current whitelist state is not checked, so the message is sent even when the
            // whitelist was already off.
            Bukkit.setWhitelist(false);
            sender.sendMessage(TextParser.parseHexAndCodesForChat(Main.getCustomConfig().getValue("plugin", "prefix") + Main.getCustomConfig().getValue("whitelistGui", "turnOffMessage")));
        }));
        inventory.addItem(new InventoryItem(back, 26, e -> new ServerGUI(sender)));

        p.openInventory(inventory.build());

    }

}
