// Stand-in for the Bukkit API: a YAML file's values, read by dotted path.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, Object> values;

    private YamlConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            return new YamlConfiguration(new Yaml().load(reader));
        } catch (IOException e) {
            // A missing or unreadable file throws here; Bukkit's loadConfiguration returns an
            // empty configuration instead.
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\."))
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value == null ? null : value.toString();
    }
}
