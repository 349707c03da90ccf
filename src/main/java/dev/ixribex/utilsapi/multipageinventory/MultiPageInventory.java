/*
 * Wires the shared previous and next buttons into each page, then builds the pages in order. Each
 * button's action reads inventories only when it is clicked, so a next button can open a page
 * built after its own, while exists is fixed at build time. With no pages, get(0) throws
 * IndexOutOfBoundsException.
 */
package dev.ixribex.utilsapi.multipageinventory;

import dev.ixribex.utilsapi.inventorybuilder.InventoryBuilder;
import dev.ixribex.utilsapi.inventorybuilder.InventoryItem;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Inventory;

/**
 * Pages of a menu, joined by the buttons that open the page before or after.
 */
public class MultiPageInventory {
    private final List<MultiPageButton> buttons = new ArrayList<>();
    private final List<InventoryBuilder> pages = new ArrayList<>();
    private final List<Inventory> inventories = new ArrayList<>();

    /**
     * Adds the button to every page.
     */
    public void globalButton(MultiPageButton button) {
        buttons.add(button);
    }

    public void addPage(InventoryBuilder page) {
        pages.add(page);
    }

    /**
     * Builds every page and returns the first.
     */
    public Inventory build() {
        for (int i = 0; i < pages.size(); i++) {
            for (MultiPageButton button : buttons) {
                // On page 0 of 3, NEXT targets 1, which exists; PREVIOUS targets -1, so it is
                // placed only when alwaysShown and its click then does nothing.
                int target = button.type() == MultiPageButton.ButtonType.NEXT ? i + 1 : i - 1;
                boolean exists = target >= 0 && target < pages.size();
                if (exists || button.alwaysShown())
                    pages.get(i).addItem(new InventoryItem(button.item(), button.slot(), e -> {
                        if (exists)
                            e.getWhoClicked().openInventory(inventories.get(target));
                    }));
            }
            inventories.add(pages.get(i).build());
        }
        return inventories.get(0);
    }
}
