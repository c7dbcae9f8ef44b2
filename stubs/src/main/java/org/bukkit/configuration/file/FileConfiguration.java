// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String key) {
        // Top-level keys only; Bukkit's getString follows dotted paths.
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }
}
