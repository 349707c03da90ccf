// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends OfflinePlayer implements CommandSender {
    private final List<String> permissions;
    private final List<String> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory(null, 36, "Inventory");
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Inventory openInventory;

    public Player(String name, Location location, String... permissions) {
        super(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.location = location;
        this.permissions = List.of(permissions);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + getName() + " receives] " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        // Only the names given at join count here; Bukkit also grants permissions to operators and
        // by a permission's declared default.
        return permissions.contains(name);
    }

    public List<String> getMessages() {
        return messages;
    }

    public World getWorld() {
        return Bukkit.getWorlds().get(0);
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        System.out.println("[Server] " + getName() + " teleported to " + location);
        return true;
    }

    public boolean teleport(Player destination) {
        return teleport(destination.getLocation());
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
        System.out.println("[Server] " + getName() + "'s game mode set to " + mode);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Gives the open Inventory, or null when nothing is open, where Bukkit gives an InventoryView
     * that is never null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println("[" + getName() + " sees] " + inventory);
    }

    public void closeInventory() {
        openInventory = null;
        System.out.println("[Server] " + getName() + " closed the inventory");
    }

    public void kickPlayer(String message) {
        Bukkit.getOnlinePlayers().remove(this);
        System.out.println("[Server] " + getName() + " was kicked: " + message);
    }
}
