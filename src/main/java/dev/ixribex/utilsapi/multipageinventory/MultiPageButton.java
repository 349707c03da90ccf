package dev.ixribex.utilsapi.multipageinventory;

import org.bukkit.inventory.ItemStack;

/**
 * A button that opens the page before or after; shown on every page when alwaysShown,
 * else only where there is such a page.
 */
public record MultiPageButton(ItemStack item, int slot, ButtonType type, boolean alwaysShown) {
    /**
     * PREVIOUS targets page i - 1, NEXT page i + 1.
     */
    public enum ButtonType {
        PREVIOUS, NEXT
    }
}
