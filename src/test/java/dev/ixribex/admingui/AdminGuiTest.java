/*
 * Drives the AdminGUI plug-in end to end: each test starts a fresh server, joins an admin holding
 * all four admingui permissions, sends /admingui and fires click events on raw slots, checking
 * titles, items, messages and server state after each step. The click helper builds each event
 * from the admin's open inventory at the moment it fires, so a sequence of slots follows whatever
 * menus the earlier clicks opened. A raw slot below the open menu's size hits the menu; a higher
 * one hits the admin's own inventory.
 */
package dev.ixribex.admingui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the plug-in as the stand-in server loads it: /admingui, then clicks on menu slots.
 */
class AdminGuiTest {
    private static final Path CONFIG = Path.of("plugins", "AdminGUI", "config.yml");
    private Player admin;

    @BeforeEach
    void start() throws IOException {
        // Deleting the file first keeps the edit made by the reload test from reaching the next
        // test, and lets startSavesTheConfig check that start writes it again.
        Files.deleteIfExists(CONFIG);
        // Bukkit.start clears the players, makes a new world and ban list, turns the whitelist off
        // and loads and enables the plug-in named in plugin.yml, so tests share no server state.
        Bukkit.start();
        admin = Bukkit.join("Alex", new Location(10, 64, 5),
                "admingui.use", "admingui.world", "admingui.server", "admingui.players");
    }

    /**
     * With no inventory open, building the event throws a NullPointerException, since it reads the
     * open inventory's size.
     */
    private void click(int... slots) {
        for (int slot : slots)
            Bukkit.getPluginManager().callEvent(new InventoryClickEvent(admin, slot));
    }

    private void open(int... slots) {
        Bukkit.dispatchCommand(admin, "admingui");
        click(slots);
    }

    private String title() {
        return admin.getOpenInventory().getTitle();
    }

    private String lastMessage() {
        // Throws IndexOutOfBoundsException when the admin has received no message yet.
        return admin.getMessages().get(admin.getMessages().size() - 1);
    }

    @Test
    void startSavesTheConfigAndRegistersTheCommand() {
        assertTrue(Files.exists(CONFIG));
        open();
        assertEquals("Admin GUI", title());
    }

    @Test
    void commandWithoutPermissionSendsTheMessage() {
        Player bob = Bukkit.join("Bob", new Location(0, 64, 0), "admingui.world");
        Bukkit.dispatchCommand(bob, "admingui");
        assertEquals(List.of("[AdminGUI] §cYou have no permission to do that."), bob.getMessages());
        assertNull(bob.getOpenInventory());
    }

    @Test
    void adminGuiShowsOnlyThePermittedMenus() {
        Player bob = Bukkit.join("Bob", new Location(0, 64, 0), "admingui.use", "admingui.server");
        Bukkit.dispatchCommand(bob, "admingui");
        Inventory menu = bob.getOpenInventory();
        // Bob holds admingui.server but neither admingui.world nor admingui.players; the test
        // expects the command block at 13 and red panes at 11 and 15.
        assertEquals(Material.RED_STAINED_GLASS_PANE, menu.getItem(11).getType());
        assertEquals(Material.COMMAND_BLOCK, menu.getItem(13).getType());
        assertEquals(Material.RED_STAINED_GLASS_PANE, menu.getItem(15).getType());
        open();
        // Bukkit.getOfflinePlayer returns the online Player object itself, and Player has no
        // equals of its own, so this holds only when the head's owner is that same object.
        assertEquals(admin, ((SkullMeta) admin.getOpenInventory().getItem(15).getItemMeta()).getOwningPlayer());
        click(26);
        assertNull(admin.getOpenInventory());
    }

    @Test
    void worldGuiSetsAndTeleportsToTheSpawn() {
        // 11 is expected to open the world menu and 13 to set the spawn to the admin's spot, (10,
        // 64, 5).
        open(11, 13);
        assertEquals(new Location(10, 64, 5), admin.getWorld().getSpawnLocation());
        assertEquals("[AdminGUI] §aThe spawn has been set to your location.", lastMessage());
        admin.teleport(new Location(0, 70, 0));
        click(15);
        assertEquals(new Location(10, 64, 5), admin.getLocation());
        click(11);
        assertEquals("Time GUI", title());
        open(11, 26);
        assertEquals("Admin GUI", title());
    }

    @Test
    void timeGuiSetsTheTime() {
        open(11, 11);
        // Each pair is a slot and the time it should set: 14 gives 6000, 22 gives 12000, 12 gives
        // 18000 and 4 gives 0, each checked before the next click.
        for (int[] slotAndTime : new int[][] {{14, 6000}, {22, 12000}, {12, 18000}, {4, 0}}) {
            click(slotAndTime[0]);
            assertEquals(slotAndTime[1], admin.getWorld().getTime());
        }
        click(26);
        assertEquals("World GUI", title());
    }

    @Test
    void serverGuiOpensTheWhitelistReloadsAndStops() throws IOException {
        open(13, 13);
        assertEquals("Whitelist GUI", title());
        click(26);
        // The config on disk is edited before slot 15 reloads, so the title expected after reload
        // shows that the edited file was read again.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("guiTitle: Admin GUI", "guiTitle: Edited"));
        click(15);
        assertEquals("[AdminGUI] §eThe server is reloading.", lastMessage());
        open();
        assertEquals("Edited", title());
        click(13, 26);
        assertEquals("Edited", title());
        // 13 then 11 is expected to stop the server; Bukkit.shutdown disables the plug-in, kicks
        // every player and clears running.
        click(13, 11);
        assertTrue(Bukkit.getOnlinePlayers().isEmpty());
        assertFalse(Bukkit.isRunning());
    }

    @Test
    void whitelistGuiTurnsTheWhitelistOnAndOff() {
        open(13, 13, 12);
        assertTrue(Bukkit.hasWhitelist());
        assertEquals("[AdminGUI] §aThe whitelist is on.", lastMessage());
        click(14);
        assertFalse(Bukkit.hasWhitelist());
        assertEquals("[AdminGUI] §cThe whitelist is off.", lastMessage());
        click(26);
        assertEquals("Server GUI", title());
    }

    @Test
    void menuClicksAreCancelledAndOnlyTheMenusOwnSlotsAct() {
        open();
        // Raw slot 38 is past the 27-slot menu, so the event lands on slot 11 of the admin's own
        // inventory; it must still be cancelled, and the unchanged title shows the menu's slot 11
        // action did not run.
        InventoryClickEvent below = new InventoryClickEvent(admin, 27 + 11);
        Bukkit.getPluginManager().callEvent(below);
        assertTrue(below.isCancelled());
        InventoryDragEvent drag = new InventoryDragEvent(admin);
        Bukkit.getPluginManager().callEvent(drag);
        assertTrue(drag.isCancelled());
        assertEquals("Admin GUI", title());
        // A chest with a null holder is no InventoryBuilder, so the listener must leave its clicks
        // uncancelled.
        admin.openInventory(Bukkit.createInventory(null, 9, "Chest"));
        InventoryClickEvent chest = new InventoryClickEvent(admin, 0);
        Bukkit.getPluginManager().callEvent(chest);
        assertFalse(chest.isCancelled());
    }

    @Test
    void playersGuiReachesEveryOnlinePlayer() {
        // Fifty-nine players join, sixty counting the admin, which needs more than one page.
        for (int i = 1; i < 60; i++)
            Bukkit.join("Player" + i, new Location(i, 64, 0));
        open(15);
        assertEquals(Material.PLAYER_HEAD, admin.getOpenInventory().getItem(48).getType());
        Set<String> heads = new HashSet<>();
        for (int page = 1; page <= 2; page++) {
            Inventory inventory = admin.getOpenInventory();
            assertEquals("Players " + page, inventory.getTitle());
            // Heads are gathered by display name, so the set counts distinct players across both
            // pages.
            for (int slot = 0; slot < 53; slot++)
                if (inventory.getItem(slot) != null && inventory.getItem(slot).getType() == Material.PLAYER_HEAD)
                    heads.add(inventory.getItem(slot).getItemMeta().getDisplayName());
            // 50 is expected to open the next page; on the last page nothing sits there, which the
            // null check after the loop confirms.
            click(50);
        }
        assertEquals(60, heads.size());
        assertNull(admin.getOpenInventory().getItem(50));
        // 48 is expected to go back to page 1, and slot 0 there to open the menu titled with the
        // admin's own name.
        click(48, 0);
        assertEquals("Alex", title());
        click(26, 53);
        assertEquals("Admin GUI", title());
    }

    @Test
    void playerGuiTeleportsKicksAndBans() {
        Player bob = Bukkit.join("Bob", new Location(1, 70, 1));
        Bukkit.join("Carl", new Location(2, 70, 2));
        open(15, 1, 14);
        assertEquals(bob.getLocation(), admin.getLocation());
        click(12);
        assertFalse(Bukkit.getOnlinePlayers().contains(bob));
        assertEquals("[AdminGUI] §aThe player has been kicked.", lastMessage());
        // After the kick, slot 1 of the player list is expected to hold Carl, and 10 in his menu
        // to ban him.
        click(26, 1, 10);
        assertTrue(Bukkit.getBanList(BanList.Type.NAME).isBanned("Carl"));
        assertNull(Bukkit.getPlayerExact("Carl"));
        assertEquals("[AdminGUI] §aThe player has been banned.", lastMessage());
    }

    @Test
    void gamemodeGuiSetsTheGameMode() {
        Player bob = Bukkit.join("Bob", new Location(1, 70, 1));
        open(15, 1, 16);
        for (GameMode mode : List.of(GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR, GameMode.SURVIVAL)) {
            // The index is the ordinal in GameMode as declared here (SURVIVAL, CREATIVE,
            // ADVENTURE, SPECTATOR), so CREATIVE clicks 14, ADVENTURE 12, SPECTATOR 16 and
            // SURVIVAL 10.
            click(List.of(10, 14, 12, 16).get(mode.ordinal()));
            assertEquals(mode, bob.getGameMode());
            assertEquals("[AdminGUI] §aBob is now in " + mode.name().toLowerCase() + " mode.", lastMessage());
        }
        click(26);
        assertEquals("Bob", title());
    }
}
