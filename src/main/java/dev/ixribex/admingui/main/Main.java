/*
 * Plugin entry point. On enable it loads config.yml into a shared static ConfigUtils, binds the
 * admingui command to an AdminGui executor, and registers the library's InventoryListener with
 * Bukkit.
 */
package dev.ixribex.admingui.main;

import dev.ixribex.admingui.commands.AdminGui;
import dev.ixribex.utilsapi.inventorybuilder.InventoryListener;
import dev.ixribex.utilsapi.utils.ConfigUtils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * It is static so the menu classes can read it through getCustomConfig, and it stays null
     * until onEnable assigns it.
     */
    private static ConfigUtils config;

    @Override
    public void onEnable() {
        config = new ConfigUtils(this, "config.yml");
        getCommand("admingui").setExecutor(new AdminGui());
        Bukkit.getPluginManager().registerEvents(new InventoryListener(), this);
        System.out.println("AdminGUI has been loaded");
    }

    /**
     * Returns null if it is called before onEnable has run.
     */
    public static ConfigUtils getCustomConfig(){
        return config;
    }

}
