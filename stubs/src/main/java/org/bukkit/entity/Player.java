// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    default boolean hasPlayedBefore() {
        return Server.JOINED.contains(getName());
    }
}
