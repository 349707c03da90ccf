package dev.ixribex.utilsapi.itembuilder;

import dev.ixribex.utilsapi.utils.TextParser;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds an item with its name and, for a player head, its owner.
 */
public class ItemBuilder {
    private final ItemStack item;
    /**
     * Name and owner are written to this meta and reach the item only in build(). skullOwner casts
     * it to SkullMeta, so it throws unless the material is a player head.
     */
    private final ItemMeta meta;

    public ItemBuilder(Material material) {
        item = new ItemStack(material);
        meta = item.getItemMeta();
    }

    public ItemBuilder name(String name) {
        meta.setDisplayName(TextParser.parseHexAndCodesForChat(name));
        return this;
    }

    /**
     * Makes the player head show the player with that UUID.
     */
    public ItemBuilder skullOwner(UUID owner) {
        ((SkullMeta) meta).setOwningPlayer(Bukkit.getOfflinePlayer(owner));
        return this;
    }

    public ItemStack build() {
        // Every call returns the same ItemStack.
        item.setItemMeta(meta);
        return item;
    }
}
