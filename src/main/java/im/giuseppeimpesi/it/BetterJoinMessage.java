/*
 * Bukkit plugin entry point. On enable it prints a banner with the author list and version to the
 * console, registers the join/quit listener and the bjm command, and writes the default config if
 * none exists. It then requests a version string and logs whether it matches the running one.
 */
package im.giuseppeimpesi.it;

import im.giuseppeimpesi.it.Commands.MainCommand;
import im.giuseppeimpesi.it.Events.Events;
import im.giuseppeimpesi.it.Utils.ColorFormatter;
import im.giuseppeimpesi.it.Utils.UpdaterChecker;

import java.util.List;
import java.util.logging.Logger;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterJoinMessage extends JavaPlugin {

    ColorFormatter colorFormatter = new ColorFormatter();
    /**
     * Description values are captured once, when the plugin instance is constructed, and then
     * reused by the banner.
     */
    PluginDescriptionFile pdf = this.getDescription();
    String pluginVersion = pdf.getVersion();
    List<String> pluginAuthor = pdf.getAuthors();

    @Override
    public void onEnable() {

        getServer().getConsoleSender().sendMessage(new BaseComponent[0]);
        getServer().getConsoleSender().sendMessage(colorFormatter.cc("&a&lBetterJoinPlus"));
        getServer().getConsoleSender().sendMessage(new BaseComponent[0]);
        getServer().getConsoleSender().sendMessage(colorFormatter.cc("&aAuthor: &7"+pluginAuthor));
        getServer().getConsoleSender().sendMessage(colorFormatter.cc("&aVersion: &7"+pluginVersion));
        getServer().getConsoleSender().sendMessage(new BaseComponent[0]);

        //----EVENTS----//
        registerEvents();

        //----COMMANDS----//
        registerCommands();

        // Copies the bundled config only when none exists on disk. The listener and the command
        // read the config when they run, not when they are registered.
        saveDefaultConfig();

        updateChecker();

    }

    public void registerEvents(){
        getServer().getPluginManager().registerEvents(new Events(this), this);
    }

    public void registerCommands(){
        // getCommand returns null when bjm is not declared in the plugin description, so the
        // command must be listed there.
        getCommand("bjm").setExecutor(new MainCommand(this));
    }

    public void updateChecker() {
        Logger logger = this.getLogger();
        // The version arrives through a callback. Strings that are equal ignoring case, e.g. 1.0
        // and 1.0, mean no update; any other string is reported as an update.
        new UpdaterChecker(this, 12345).getVersion(version -> {
            if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
                logger.info("There is not a new update available.");
            } else {
                logger.info("There is a new update available.");
            }
        });
    }

}
