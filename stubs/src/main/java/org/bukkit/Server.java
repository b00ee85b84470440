// Stand-in for the game server: enables the plug-in, then runs a console on standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public static final Set<String> JOINED = new HashSet<>();
    private Listener listener;

    public CommandSender getConsoleSender() {
        return () -> "console";
    }

    /**
     * Returns this server as its own plugin manager, where Bukkit returns a separate
     * PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Keeps only the latest listener and ignores the plugin, unlike Bukkit, which registers
        // every listener passed in.
        this.listener = listener;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(new FileConfiguration(Server.class.getResourceAsStream("/plugin.yml")).getString("main")).newInstance();
        plugin.onEnable();
        Listener listener = plugin.getServer().listener;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            if (words.length < 2) {
                continue;
            }
            Player player = () -> words[0];
            Command command = plugin.getCommand(words[1]);
            if (command != null) {
                command.executor.onCommand(player, command, words[1], Arrays.copyOfRange(words, 2, words.length));
            } else if (words[1].matches("join|quit")) {
                PlayerEvent event = words[1].equals("join") ? new PlayerJoinEvent() : new PlayerQuitEvent();
                event.player = player;
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
                System.out.println(event.message);
                if (event instanceof PlayerJoinEvent) {
                    JOINED.add(words[0]);
                }
            }
        }
    }
}
