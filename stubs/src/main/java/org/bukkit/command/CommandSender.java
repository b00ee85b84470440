// Stand-in for the server API: prints what it is sent.
package org.bukkit.command;

import net.md_5.bungee.api.chat.BaseComponent;

public interface CommandSender {

    String getName();

    default boolean hasPermission(String permission) {
        return getName().equals("console");
    }

    default void sendMessage(String message) {
        System.out.println(getName() + ": " + message);
    }

    default void sendMessage(BaseComponent... components) {
        sendMessage(BaseComponent.toLegacyText(components));
    }
}
