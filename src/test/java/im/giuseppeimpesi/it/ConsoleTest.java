/*
 * Runs the plugin through the scripted console with join, quit and bjm lines, rewrites the config
 * partway, then checks the tail of standard output and waits for the update notice in the root
 * log.
 */
package im.giuseppeimpesi.it;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.logging.*;

import org.bukkit.Server;
import org.junit.Test;

public class ConsoleTest {

    @Test(timeout = 9000)
    public void consoleRunsEveryJob() throws Exception {
        Path config = Paths.get("plugins/BetterJoinMessage/config.yml");
        Files.deleteIfExists(config);
        // Reads the version from a local file, so no network is needed.
        System.setProperty("bjm.update.url", "file:target/test-classes/update");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        Handler handler = new StreamHandler(log, new SimpleFormatter());
        Logger.getLogger("").addHandler(handler);
        // Reading this rewrites the config and reports end of input, so the edit happens only once
        // the first batch of lines is used up.
        InputStream edit = new InputStream() {
            public int read() throws IOException {
                Files.write(config, "messages: {left: gone}\nother: {reload: new}".getBytes());
                return -1;
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new SequenceInputStream(new SequenceInputStream(new ByteArrayInputStream("Steve join\nSteve quit\nSteve join\nconsole bjm\nSteve bjm reload\n".getBytes()), edit),
                new ByteArrayInputStream("console bjm other\nconsole bjm reload\nSteve quit\n".getBytes())));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(null);
        Files.delete(config);
        // Steve's first join reads as first because nobody has joined yet, Steve lacks permission,
        // and the last quit shows the edited message.
        assertTrue(out.toString("UTF-8").endsWith("§aAuthor: §7[giuseppeimpesi]\nconsole: §aVersion: §71.0\nconsole: \n§eSteve joined first\n§cSteve left\n§aSteve joined\n"
                + "console: §a§lBetterJoinMessage §7\nconsole: \nconsole: §r §a§l» §a§o/bjm reload\nconsole: \nSteve: §cNo permission.\nconsole: new\ngone\n"));
        // The update check runs on its own thread, so this loops until its line is logged, bounded
        // by the timeout.
        while (!log.toString().contains("There is a new update available.")) {
            handler.flush();
        }
    }
}
