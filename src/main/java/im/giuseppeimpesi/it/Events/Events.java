/*
 * Replaces the server's join and quit broadcasts with config templates. It puts the player's name
 * in place of %player% and turns & colour codes into § codes.
 */
package im.giuseppeimpesi.it.Events;

import im.giuseppeimpesi.it.BetterJoinMessage;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Events implements Listener {

    private BetterJoinMessage plugin;
    
    public Events(BetterJoinMessage plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {

        Player player = event.getPlayer();

        // hasPlayedBefore is false only on a player's first visit, so messages.first_join is used
        // then and messages.join on every later join.
        if(!player.hasPlayedBefore()) {
            event.setJoinMessage(plugin.getConfig().getString("messages.first_join").replace("%player%", player.getName()).replace('&', '§'));
        } else {
            event.setJoinMessage(plugin.getConfig().getString("messages.join").replace("%player%", player.getName()).replace('&', '§'));
        }

    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {

        Player player = event.getPlayer();
        // Quits always use messages.left, e.g. the template &e%player% left, for a player named
        // Sam, gives §eSam left.
        event.setQuitMessage(plugin.getConfig().getString("messages.left").replace("%player%", player.getName()).replace('&', '§'));

    }

}
