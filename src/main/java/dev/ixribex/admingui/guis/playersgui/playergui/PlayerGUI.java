/*
 * Builds and opens a 27-slot menu of actions on one chosen player: ban, kick, teleport the viewer
 * to them, open the gamemode menu, or go back to the player list. The online Player is looked up
 * once from the OfflinePlayer's UUID when the menu opens, and every click handler acts on that
 * captured reference. Names and messages come from the playerGui config section, and %playerName%
 * in the title is replaced with the owner's name.
 */
package dev.ixribex.admingui.guis.playersgui.playergui;

import dev.ixribex.admingui.guis.playersgui.PlayersGui;
import dev.ixribex.admingui.guis.playersgui.playergui.gamemodegui.GamemodeGUI;
import dev.ixribex.admingui.main.Main;
import dev.ixribex.utilsapi.inventorybuilder.InventoryBuilder;
import dev.ixribex.utilsapi.inventorybuilder.InventoryItem;
import dev.ixribex.utilsapi.itembuilder.ItemBuilder;
import dev.ixribex.utilsapi.utils.TextParser;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * GUI to manage the player.
 */
public class PlayerGUI {
    private final ItemStack placeholder = new ItemBuilder(Material.BROWN_STAINED_GLASS_PANE).name("\u00a7a").build();
    private final ItemStack ban = new ItemBuilder(Material.COMMAND_BLOCK)
            .name(Main.getCustomConfig().getValue("playerGui", "banName")).build();
    private final ItemStack kick = new ItemBuilder(Material.PAPER)
            .name(Main.getCustomConfig().getValue("playerGui", "kickName")).build();
    private final ItemStack teleportTo = new ItemBuilder(Material.ENDER_PEARL)
            .name(Main.getCustomConfig().getValue("playerGui", "tpName")).build();
    private final ItemStack gamemode = new ItemBuilder(Material.GRASS_BLOCK)
            .name(Main.getCustomConfig().getValue("playerGui", "gamemodeName")).build();
    private final ItemStack back = new ItemBuilder(Material.BARRIER)
            .name(Main.getCustomConfig().getValue("adminGui", "backName")).build();

    /**
     * Opens the GUI after creating the object.
     */
    public PlayerGUI(CommandSender sender, OfflinePlayer owner) {
        InventoryBuilder inventory = new InventoryBuilder(Main.getCustomConfig()
                .getValue("playerGui", "guiTitle").replace("%playerName%", owner.getName()), 27);
        inventory.placeholder(placeholder);
        Player p = (Player) sender;
        // Resolved once when the menu opens; each handler below uses this same reference rather
        // than looking the player up again at click time.
        Player target = Bukkit.getPlayer(owner.getUniqueId());
        inventory.addItem(new InventoryItem(ban, 10, e -> {
            // Adds a name ban with the configured reason, a null expiry date (which Bukkit treats
            // as permanent) and "console" as the source, then kicks the player so the ban also
            // ends the current session.
            Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), Main.getCustomConfig()
                    .getValue("playerGui", "banMessage"), null, "console");
            target.kickPlayer(Main.getCustomConfig().getValue("playerGui", "kickMessage"));
            sender.sendMessage(TextParser.parseHexAndCodesForChat(Main.getCustomConfig()
                    .getValue("plugin", "prefix") + Main.getCustomConfig().getValue("playerGui", "bannedMessage")));
        }));
        inventory.addItem(new InventoryItem(kick, 12, e -> {
            target.kickPlayer(Main.getCustomConfig().getValue("playerGui", "kickMessage"));
            sender.sendMessage(TextParser.parseHexAndCodesForChat(Main.getCustomConfig()
                    .getValue("plugin", "prefix") + Main.getCustomConfig().getValue("playerGui", "kickedMessage")));
        }));
        // Moves the viewer p to the target's current location, not the target to the viewer.
        inventory.addItem(new InventoryItem(teleportTo, 14, e -> p.teleport(target)));
        // The OfflinePlayer is passed on so GamemodeGUI can resolve the target itself and its back
        // button can reopen this menu.
        inventory.addItem(new InventoryItem(gamemode, 16, e -> new GamemodeGUI(sender, owner)));
        inventory.addItem(new InventoryItem(back, 26, e -> new PlayersGui(sender)));

        p.openInventory(inventory.build());
    }

}
