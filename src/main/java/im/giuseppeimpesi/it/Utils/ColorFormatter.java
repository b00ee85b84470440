/*
 * Turns '&'-prefixed colour codes in text into chat colour codes.
 */
package im.giuseppeimpesi.it.Utils;

import net.md_5.bungee.api.ChatColor;

public class ColorFormatter {

    public String cc(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

}
