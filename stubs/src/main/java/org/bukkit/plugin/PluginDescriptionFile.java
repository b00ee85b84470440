// Stand-in for the server API: plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {

    public PluginDescriptionFile(InputStream in) {
        super(in);
    }

    public String getVersion() {
        return getString("version");
    }

    public List<String> getAuthors() {
        // Reads only the author key, while Bukkit also includes the authors list.
        return Collections.singletonList(getString("author"));
    }
}
