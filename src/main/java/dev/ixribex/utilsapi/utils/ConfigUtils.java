package dev.ixribex.utilsapi.utils;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A config file in the plugin's data folder, saved from the jar when it isn't there yet.
 */
public class ConfigUtils {
    private final YamlConfiguration config;

    public ConfigUtils(JavaPlugin plugin, String fileName) {
        File file = new File(plugin.getDataFolder(), fileName);
        // Saved only when missing, so edits to the file are kept.
        if (!file.exists())
            plugin.saveResource(fileName, false);
        // Read once; later edits to the file are seen only by a new ConfigUtils.
        config = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Returns the value of the key in the section.
     */
    public String getValue(String section, String key) {
        // Section "a" and key "b" read path "a.b". A missing path gives null.
        return config.getString(section + "." + key);
    }
}
