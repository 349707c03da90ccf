package dev.ixribex.utilsapi.inventorybuilder;

import java.util.function.Consumer;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * An item in a slot of an inventory, with the action that a click on it runs.
 */
public record InventoryItem(ItemStack item, int slot, Consumer<InventoryClickEvent> action) {
}
