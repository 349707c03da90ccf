// Stand-in for the Bukkit API: a player's drag of the stack on the cursor across slots while an inventory is open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryDragEvent extends InventoryInteractEvent {
    public InventoryDragEvent(Player whoClicked) {
        super(whoClicked);
    }
}
