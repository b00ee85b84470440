// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
    private final Path configFile = Paths.get("plugins", description.getString("name"), "config.yml");
    private final Server server = new Server();
    private final Command command = new Command();
    private FileConfiguration config;

    public abstract void onEnable();

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getString("name"));
    }

    public Command getCommand(String name) {
        // Every declared command gets the same Command object, unlike Bukkit, which returns a
        // separate command per name.
        return description.getString("commands." + name) == null ? null : command;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream in = Files.exists(configFile) ? Files.newInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
                config = new FileConfiguration(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void reloadConfig() {
        // Only clears the cache, so the file is read again on the next getConfig, whereas Bukkit
        // reloads it at once.
        config = null;
    }

    public void saveDefaultConfig() {
        try {
            if (!Files.exists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
