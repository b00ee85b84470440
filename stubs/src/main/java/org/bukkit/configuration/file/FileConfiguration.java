// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;

    /**
     * Parses YAML straight from the stream, unlike Bukkit's abstract FileConfiguration.
     */
    public FileConfiguration(InputStream in) {
        values = new Yaml().load(in);
    }

    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? null : value.toString();
    }
}
