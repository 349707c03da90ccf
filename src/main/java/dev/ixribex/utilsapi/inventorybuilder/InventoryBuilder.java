/*
 * Keeps one menu's slot items and click actions: addItem and placeholder fill it, build creates an
 * inventory held by this builder and fills every slot, and InventoryListener finds the builder
 * through that holder to call click. getInventory returns null until build runs, and a later build
 * replaces the inventory it returns.
 */
package dev.ixribex.utilsapi.inventorybuilder;

import dev.ixribex.utilsapi.utils.TextParser;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/**
 * Builds a menu whose items run their action when clicked (see InventoryListener).
 */
public class InventoryBuilder implements InventoryHolder {
    private final String title;
    private final int size;
    private final Map<Integer, InventoryItem> items = new HashMap<>();
    private ItemStack placeholder;
    private Inventory inventory;

    public InventoryBuilder(String title, int size) {
        this.title = title;
        this.size = size;
    }

    /**
     * Fills every slot that no item takes.
     */
    public void placeholder(ItemStack placeholder) {
        this.placeholder = placeholder;
    }

    public void addItem(InventoryItem item) {
        // A second item for the same slot replaces the first, for both what is shown and the click
        // action.
        items.put(item.slot(), item);
    }

    public Inventory build() {
        inventory = Bukkit.createInventory(this, size, TextParser.parseHexAndCodesForChat(title));
        for (int slot = 0; slot < size; slot++)
            inventory.setItem(slot, items.containsKey(slot) ? items.get(slot).item() : placeholder);
        return inventory;
    }

    void click(InventoryClickEvent e) {
        if (items.containsKey(e.getSlot()))
            items.get(e.getSlot()).action().accept(e);
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }
}
