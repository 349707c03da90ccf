package dev.ixribex.utilsapi.inventorybuilder;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;

/**
 * Keeps the items of a menu in place and runs the action of the slot clicked in it.
 */
public class InventoryListener implements Listener {
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        if (!(e.getInventory().getHolder() instanceof InventoryBuilder builder))
            return;
        // Cancelled for every click while the menu is open, even one in the player's own inventory
        // below, so no item can be taken or moved.
        e.setCancelled(true);
        // Only clicks in the menu itself run an action. A click in the inventory below has slot
        // numbers that would also match menu items.
        if (e.getInventory().equals(e.getClickedInventory()))
            builder.click(e);
    }

    @EventHandler
    public void onInventoryDrag(InventoryDragEvent e) {
        if (e.getInventory().getHolder() instanceof InventoryBuilder)
            e.setCancelled(true);
    }
}
