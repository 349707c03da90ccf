// Stand-in for the Bukkit API: a player's drag of the stack on the cursor across slots while an inventory is open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryDragEvent extends Event {
    private final Inventory inventory;
    private boolean cancelled;

    public InventoryDragEvent(Player whoClicked) {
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
