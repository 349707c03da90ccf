// Stand-in for the Bukkit API: a player's click on a slot while an inventory is open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryInteractEvent {
    private final Player whoClicked;
    private final Inventory clickedInventory;
    private final int slot;

    // A raw slot past the open inventory's size is a slot of the player's own inventory below it.
    public InventoryClickEvent(Player whoClicked, int rawSlot) {
        super(whoClicked);
        this.whoClicked = whoClicked;
        Inventory inventory = getInventory();
        boolean top = rawSlot < inventory.getSize();
        clickedInventory = top ? inventory : whoClicked.getInventory();
        slot = top ? rawSlot : rawSlot - inventory.getSize();
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return clickedInventory.getItem(slot);
    }
}
