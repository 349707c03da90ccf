package dev.ixribex.admingui.guis.playersgui;

import dev.ixribex.admingui.guis.admingui.AdminGUI;
import dev.ixribex.admingui.guis.playersgui.playergui.PlayerGUI;
import dev.ixribex.admingui.main.Main;
import dev.ixribex.utilsapi.inventorybuilder.InventoryBuilder;
import dev.ixribex.utilsapi.inventorybuilder.InventoryItem;
import dev.ixribex.utilsapi.itembuilder.ItemBuilder;
import dev.ixribex.utilsapi.multipageinventory.MultiPageButton;
import dev.ixribex.utilsapi.multipageinventory.MultiPageInventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Opens when a player clicks on the player icon in the AdminGUI.
 */
public class PlayersGui {
    private final ItemStack back = new ItemBuilder(Material.BARRIER)
            .name(Main.getCustomConfig().getValue("adminGui", "backName")).build();
    private final ItemStack next = new ItemBuilder(Material.OAK_SIGN)
            .name(Main.getCustomConfig().getValue("playersGui", "nextPageName")).build();
    private final ItemStack previous = new ItemBuilder(Material.OAK_SIGN)
            .name(Main.getCustomConfig().getValue("playersGui", "previousPageName")).build();

    /**
     * After creating the object a GUI opens.
     */
    public PlayersGui(CommandSender sender) {
        MultiPageInventory multiInventory = new MultiPageInventory();
        multiInventory.globalButton(new MultiPageButton(previous, 48, MultiPageButton.ButtonType.PREVIOUS, false));
        multiInventory.globalButton(new MultiPageButton(next, 50, MultiPageButton.ButtonType.NEXT, false));

        // Get the player list and page amount.
        List<Player> players = new ArrayList<>(Bukkit.getOnlinePlayers());
        // This is one more than the number of pages built, because the loop stops before it. Up to
        // 53 players gives 2, which builds one page. 100 players gives (100 + 48) / 51 + 1 = 3,
        // which builds two pages.
        int pages = (players.size() <= 53 ? 1 : (players.size() + 48) / 51) + 1;

        for (int i = 1; i < pages; i++) { // Creates a new page for the current counting value.
            InventoryBuilder builder = new InventoryBuilder(Main.getCustomConfig()
                    .getValue("playersGui", "guiTitle") + i, 54); // Creates an inventory builder with the correct title.

            // Slot 48 holds the previous button on every page but the first. Slot 50 holds the
            // next button on every page but the last. Slot 53 holds the back button. Once players
            // run out, the remaining slots stay empty.
            for (int slot = 0; slot < 54; slot++) { // Adds the item to the new inventory.
                // Skips the slot if no players are left or it is reserved for a button.
                if (players.isEmpty() || slot == 48 && i != 1
                        || slot == 50 && i != pages - 1 || slot == 53)
                    continue;

                // The head of the list is taken here and removed at the end of the step, so each
                // online player is placed once, in the order Bukkit returned them.
                Player slotPlayer = players.get(0);
                builder.addItem(new InventoryItem(new ItemBuilder(Material.PLAYER_HEAD)
                        .name(Main.getCustomConfig().getValue("playersGui", "skullName")
                                .replace("%playerName%", slotPlayer.getName()))
                        .skullOwner(slotPlayer.getUniqueId()).build(), slot, e -> {
                    // The clicked player is read back from the head's skull owner rather than
                    // captured from this loop.
                    SkullMeta meta = (SkullMeta) e.getCurrentItem().getItemMeta();
                    new PlayerGUI(sender, meta.getOwningPlayer());
                }));
                // This is added together with each head, so only pages holding at least one head
                // get a back button.
                builder.addItem(new InventoryItem(back, 53, e -> new AdminGUI(sender)));
                players.remove(0);
            }
            multiInventory.addPage(builder);
        }

        ((Player) sender).openInventory(multiInventory.build());
    }
}
