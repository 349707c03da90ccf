package dev.ixribex.admingui.main;

import dev.ixribex.admingui.commands.AdminGui;
import dev.ixribex.utilsapi.utils.ConfigUtils;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static ConfigUtils config;

    @Override
    public void onEnable() {
        config = new ConfigUtils(this, "config.yml");
        getCommand("admingui").setExecutor(new AdminGui());
        System.out.println("AdminGUI has been loaded");
    }

    public static ConfigUtils getCustomConfig(){
        return config;
    }

}
