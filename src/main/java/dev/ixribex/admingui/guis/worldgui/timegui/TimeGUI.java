/*
 * Opens a 27-slot menu with four clock buttons that set the time of the player's current world,
 * plus a back button to the world menu. The clocks sit at slots 4, 12, 14 and 22. These are the
 * slots above, left of, right of and below the center slot 13, so the buttons form a cross.
 */
package dev.ixribex.admingui.guis.worldgui.timegui;

import dev.ixribex.admingui.guis.worldgui.WorldGUI;
import dev.ixribex.admingui.main.Main;
import dev.ixribex.utilsapi.inventorybuilder.InventoryBuilder;
import dev.ixribex.utilsapi.inventorybuilder.InventoryItem;
import dev.ixribex.utilsapi.itembuilder.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class TimeGUI {

    private final ItemStack placeholder = new ItemBuilder(Material.YELLOW_STAINED_GLASS_PANE).name("§a").build();
    private final ItemStack day = new ItemBuilder(Material.CLOCK).name(Main.getCustomConfig().getValue("timeGui", "dayName")).build();
    private final ItemStack midday = new ItemBuilder(Material.CLOCK).name(Main.getCustomConfig().getValue("timeGui", "middayName")).build();
    private final ItemStack night = new ItemBuilder(Material.CLOCK).name(Main.getCustomConfig().getValue("timeGui", "nightName")).build();
    private final ItemStack midnight = new ItemBuilder(Material.CLOCK).name(Main.getCustomConfig().getValue("timeGui", "midnightName")).build();
    private final ItemStack back = new ItemBuilder(Material.BARRIER).name(Main.getCustomConfig().getValue("adminGui", "backName")).build();

    public TimeGUI(CommandSender sender){
        InventoryBuilder inventory = new InventoryBuilder(Main.getCustomConfig().getValue("timeGui", "guiTitle"), 27);
        inventory.placeholder(placeholder);

        // p is captured by the handlers, and getWorld is called at click time, so the time changes
        // in whichever world the player is in when clicking.
        Player p = (Player) sender;

        // setTime takes ticks of a 24000-tick day, and the four buttons step through it in
        // quarters of 6000 ticks: 0, 6000, 12000, 18000.
        inventory.addItem(new InventoryItem(day, 4, e -> p.getWorld().setTime(0)));
        inventory.addItem(new InventoryItem(midday, 14, e -> p.getWorld().setTime(6000)));
        inventory.addItem(new InventoryItem(night, 22, e -> p.getWorld().setTime(12000)));
        // Midnight is placed on the left at slot 12, opposite midday on the right at slot 14.
        inventory.addItem(new InventoryItem(midnight, 12, e -> p.getWorld().setTime(18000)));
        inventory.addItem(new InventoryItem(back, 26, e -> new WorldGUI(sender)));

        p.openInventory(inventory.build());
    }

}
