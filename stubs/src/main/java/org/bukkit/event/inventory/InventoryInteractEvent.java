// Stand-in for the Bukkit API: a player's action in the inventory they have open, which a plug-in may cancel.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryInteractEvent extends Event {
    private final Inventory inventory;
    private boolean cancelled;

    public InventoryInteractEvent(Player whoClicked) {
        inventory = whoClicked.getOpenInventory();
    }

    public Inventory getInventory() {
        return inventory;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
