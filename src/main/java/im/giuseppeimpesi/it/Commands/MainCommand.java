/*
 * Handles the bjm command. With no arguments it shows help to holders of bjm.help. With the single
 * argument reload it reloads the config for holders of bjm.reload. Denial and reload notices are
 * read from the config.
 */
package im.giuseppeimpesi.it.Commands;

import im.giuseppeimpesi.it.BetterJoinMessage;
import im.giuseppeimpesi.it.Utils.ColorFormatter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MainCommand implements CommandExecutor {

    private BetterJoinMessage plugin;

    public MainCommand(BetterJoinMessage plugin) {
        this.plugin = plugin;
    }

    ColorFormatter cf = new ColorFormatter();

    /**
     * Any other argument count, or a single argument other than reload, sends nothing. Returning
     * true in every case keeps Bukkit from printing the usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(args.length == 0) {
            if(sender.hasPermission("bjm.help")) {
                sender.sendMessage(cf.cc("&a&lBetterJoinMessage &7"));
                sender.sendMessage("");
                sender.sendMessage(cf.cc("&r &a&l» &a&o/bjm reload"));
                sender.sendMessage("");
            } else {
                // Ampersand colour codes in config text become section-sign codes, e.g. &cDenied
                // becomes §cDenied.
                sender.sendMessage(plugin.getConfig().getString("other.no_permissions").replace('&', '§'));
            }
        }
        if (args.length == 1) {
            if (args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("bjm.reload")) {
                    // The config is reloaded first so that the confirmation text is read from the
                    // freshly loaded file.
                    plugin.reloadConfig();
                    sender.sendMessage(plugin.getConfig().getString("other.reload").replace('&', '§'));
                } else {
                    sender.sendMessage(plugin.getConfig().getString("other.no_permissions").replace('&', '§'));
                }
            }
        }
        return true;
    }
}
