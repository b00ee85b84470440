/*
 * Fetches the latest published version string for a resource on a new thread and passes it to a
 * callback, logging a warning through the plugin instead if the request fails.
 */
package im.giuseppeimpesi.it.Utils;

import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdaterChecker {

    private JavaPlugin plugin;
    private int resourceId;

    public UpdaterChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        // The bjm.update.url system property replaces the base address, and the resource id is
        // appended to it.
        String url = System.getProperty("bjm.update.url", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
        new Thread(() -> {
            try (Scanner scanner = new Scanner(new URL(url).openStream())) {
                // Only the first whitespace-separated token is passed on, and the consumer runs on
                // the worker thread.
                consumer.accept(scanner.next());
            } catch (Exception e) {
                plugin.getLogger().warning("Unable to check for updates: " + e);
            }
        }).start();
    }

}
