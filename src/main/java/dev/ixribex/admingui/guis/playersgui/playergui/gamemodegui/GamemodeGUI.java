/*
 * Builds and opens a 27-slot menu that sets a chosen player's game mode to survival, adventure,
 * creative or spectator, with a back button to the player menu. The target Player is resolved from
 * the OfflinePlayer's UUID once, when the menu opens. Each click handler sets the mode on that
 * reference and sends the sender a confirmation. The confirmation is the config prefix plus the
 * changedGamemode template, with %gamemode% set to the mode's lowercase name and %playerName% set
 * to the target's name.
 */
package dev.ixribex.admingui.guis.playersgui.playergui.gamemodegui;

import dev.ixribex.admingui.guis.playersgui.playergui.PlayerGUI;
import dev.ixribex.admingui.main.Main;
import dev.ixribex.utilsapi.inventorybuilder.InventoryBuilder;
import dev.ixribex.utilsapi.inventorybuilder.InventoryItem;
import dev.ixribex.utilsapi.itembuilder.ItemBuilder;
import dev.ixribex.utilsapi.utils.TextParser;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * GUI to change the gamemode of the player.
 */
public class GamemodeGUI {
    private final ItemStack placeholder = new ItemBuilder(Material.BLUE_STAINED_GLASS_PANE).name("\u00a7a").build();
    private final ItemStack survival = new ItemBuilder(Material.GRASS_BLOCK)
            .name(Main.getCustomConfig().getValue("gamemodeGui", "gamemodeSurvival")).build();
    private final ItemStack adventure = new ItemBuilder(Material.FEATHER)
            .name(Main.getCustomConfig().getValue("gamemodeGui", "gamemodeAdventure")).build();
    private final ItemStack creative = new ItemBuilder(Material.DIAMOND_BLOCK)
            .name(Main.getCustomConfig().getValue("gamemodeGui", "gamemodeCreative")).build();
    private final ItemStack spectator = new ItemBuilder(Material.COMPASS)
            .name(Main.getCustomConfig().getValue("gamemodeGui", "gamemdoeSpectator")).build();
    private final ItemStack back = new ItemBuilder(Material.BARRIER)
            .name(Main.getCustomConfig().getValue("adminGui", "backName")).build();

    /**
     * Opens after object instantiation.
     */
    public GamemodeGUI(CommandSender sender, OfflinePlayer owner) {
        InventoryBuilder inventory = new InventoryBuilder(Main.getCustomConfig()
                .getValue("gamemodeGui", "guiTitle").replace("%playerName%", owner.getName()), 27);
        inventory.placeholder(placeholder);
        Player p = (Player) sender;
        Player target = Bukkit.getPlayer(owner.getUniqueId());
        // Slots 10, 12, 14 and 16 lie in the middle row (slots 9 to 17), with one empty slot
        // between buttons.
        inventory.addItem(new InventoryItem(survival, 10, e -> {
            target.setGameMode(GameMode.SURVIVAL);
            // In the survival, adventure and creative handlers, %gamemode% is substituted in the
            // template before TextParser runs, and %playerName% is replaced afterwards on
            // TextParser's output. For example, "%playerName% is now %gamemode%" first becomes
            // "%playerName% is now survival", and the target's name is filled in last.
            sender.sendMessage(TextParser.parseHexAndCodesForChat(Main.getCustomConfig()
                    .getValue("plugin", "prefix") + Main.getCustomConfig()
                    .getValue("gamemodeGui", "changedGamemode").replace("%gamemode%", "survival"))
                    .replace("%playerName%", target.getName()));
        }));
        inventory.addItem(new InventoryItem(adventure, 12, e -> {
            target.setGameMode(GameMode.ADVENTURE);
            sender.sendMessage(TextParser.parseHexAndCodesForChat(Main.getCustomConfig()
                    .getValue("plugin", "prefix") + Main.getCustomConfig()
                    .getValue("gamemodeGui", "changedGamemode").replace("%gamemode%", "adventure"))
                    .replace("%playerName%", target.getName()));
        }));
        inventory.addItem(new InventoryItem(creative, 14, e -> {
            target.setGameMode(GameMode.CREATIVE);
            sender.sendMessage(TextParser.parseHexAndCodesForChat(Main.getCustomConfig()
                    .getValue("plugin", "prefix") + Main.getCustomConfig()
                    .getValue("gamemodeGui", "changedGamemode").replace("%gamemode%", "creative"))
                    .replace("%playerName%", target.getName()));
        }));
        inventory.addItem(new InventoryItem(spectator, 16, e -> {
            target.setGameMode(GameMode.SPECTATOR);
            // Here both placeholders are substituted in the template before TextParser runs, so
            // the name passes through the parser together with the rest of the text.
            sender.sendMessage(TextParser.parseHexAndCodesForChat(Main.getCustomConfig()
                    .getValue("plugin", "prefix") + Main.getCustomConfig()
                    .getValue("gamemodeGui", "changedGamemode").replace("%gamemode%", "spectator")
                    .replace("%playerName%", target.getName())));
        }));
        // Back builds a new PlayerGUI for the same OfflinePlayer, which looks the target up again.
        inventory.addItem(new InventoryItem(back, 26, e -> new PlayerGUI(sender, owner)));

        p.openInventory(inventory.build());
    }
}
