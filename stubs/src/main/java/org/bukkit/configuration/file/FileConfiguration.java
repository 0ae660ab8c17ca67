// Stand-in of the Bukkit server: a YAML config, or a section of one, over its defaults.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    /** The options are kept on the config itself. */
    public FileConfiguration options() {
        return this;
    }

    /** With true, the default keys the values lack are copied in, so that saving writes them. */
    public FileConfiguration copyDefaults(boolean copy) {
        if (copy) {
            defaults.forEach(values::putIfAbsent);
        }
        return this;
    }

    private Object get(String path) {
        // Top-level keys only; Bukkit also resolves dotted paths.
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    @SuppressWarnings("unchecked")
    public FileConfiguration getConfigurationSection(String path) {
        Object section = get(path);
        return section instanceof Map ? new FileConfiguration((Map<String, Object>) section, new LinkedHashMap<>()) : null;
    }

    public Map<String, Object> getValues(boolean deep) {
        return values;
    }
}
