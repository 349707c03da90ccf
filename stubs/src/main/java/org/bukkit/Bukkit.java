// Stand-in for the Bukkit API: the server's state, its one world and the plug-in it loads.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final List<Player> players = new ArrayList<>();
    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static World world;
    private static BanList banList;
    private static boolean whitelist;
    private static boolean running;
    private static PluginManager pluginManager;
    private static JavaPlugin plugin;

    private Bukkit() {
    }

    public static void start() {
        players.clear();
        world = new World();
        banList = new BanList();
        whitelist = false;
        running = true;
        System.out.println("[Server] Starting the server");
        loadPlugin();
    }

    private static void loadPlugin() {
        commands.clear();
        pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml"));
        try {
            plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        plugin.initialize((String) description.get("name"));
        for (String name : ((Map<String, ?>) description.get("commands")).keySet())
            commands.put(name, new PluginCommand());
        System.out.println("[Server] Enabling " + plugin.getName());
        plugin.onEnable();
    }

    private static void disablePlugin() {
        System.out.println("[Server] Disabling " + plugin.getName());
        plugin.onDisable();
    }

    public static void reload() {
        System.out.println("[Server] Reloading");
        disablePlugin();
        loadPlugin();
    }

    public static void shutdown() {
        System.out.println("[Server] Stopping the server");
        disablePlugin();
        new ArrayList<>(players).forEach(player -> player.kickPlayer("Server closed"));
        running = false;
    }

    public static boolean isRunning() {
        return running;
    }

    public static Player join(String name, Location location, String... permissions) {
        Player player = new Player(name, location, permissions);
        players.add(player);
        System.out.println("[Server] " + name + " joined the game at " + location);
        return player;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        // Returns the live list, which Player.kickPlayer removes from; Bukkit's own collection is
        // an unmodifiable view.
        return players;
    }

    public static Player getPlayer(UUID id) {
        return players.stream().filter(player -> player.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    public static Player getPlayerExact(String name) {
        return players.stream().filter(player -> player.getName().equals(name)).findFirst().orElse(null);
    }

    public static OfflinePlayer getOfflinePlayer(UUID id) {
        Player player = getPlayer(id);
        return player != null ? player : new OfflinePlayer(null, id);
    }

    public static List<World> getWorlds() {
        return List.of(world);
    }

    public static BanList getBanList(BanList.Type type) {
        // The type is ignored and one list serves all, while Bukkit keeps a separate list per
        // type.
        return banList;
    }

    public static boolean hasWhitelist() {
        return whitelist;
    }

    public static void setWhitelist(boolean value) {
        whitelist = value;
        System.out.println("[Server] Whitelist turned " + (value ? "on" : "off"));
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Any size is accepted here; Bukkit throws IllegalArgumentException unless the size is a
        // multiple of 9 from 9 to 54.
        return new Inventory(owner, size, title);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
