// Stand-in for the Bukkit API: an inventory with its title, slots and holder.
package org.bukkit.inventory;

public class Inventory {
    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] items;

    /**
     * Any size is accepted here, while Bukkit.createInventory requires chest sizes to be a
     * multiple of 9 from 9 to 54.
     */
    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        items = new ItemStack[size];
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title);
        for (int slot = 0; slot < items.length; slot++)
            if (items[slot] != null)
                text.append(String.format("%n  %2d %s %s", slot, items[slot].getType(),
                        items[slot].getItemMeta().getDisplayName()));
        return text.toString();
    }
}
