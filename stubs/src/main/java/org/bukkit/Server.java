// Stand-in for the Minecraft server: loads the plugin jars named on its command line, then reads
// joins and typed commands from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public final PrintStream out;
    final CommandSender console;
    final Map<String, Player> players = new LinkedHashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server(OutputStream out) {
        this.out = new PrintStream(out, true, StandardCharsets.UTF_8);
        console = message -> this.out.println("[console] " + message);
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        new Server(System.out).run(System.in, args);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void run(InputStream input, String... pluginFiles) throws Exception {
        for (String file : pluginFiles) {
            ClassLoader loader = new URLClassLoader(new URL[] {new File(file).toURI().toURL()});
            PluginDescriptionFile description =
                    new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain())
                    .getDeclaredConstructor().newInstance();
            plugin.init(description, new File("plugins", description.getName()));
            plugins.add(plugin);
            plugin.onEnable();
        }
        BufferedReader lines = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        for (String line; (line = lines.readLine()) != null; ) {
            List<String> words = Arrays.asList(line.trim().split("\\s+"));
            if (words.size() < 2) {
                continue;
            }
            List<String> rest = words.subList(2, words.size());
            if (words.get(0).equals("join")) {
                // Joining fires no event here, unlike Bukkit, whose PlayerJoinEvent reaches the
                // listeners.
                players.put(words.get(1), new Player(words.get(1), rest));
                continue;
            }
            CommandSender sender = words.get(0).equals("console") ? console : players.get(words.get(0));
            for (JavaPlugin plugin : plugins) {
                // Names must match plugin.yml exactly, while Bukkit also accepts aliases and any
                // letter case.
                Command command = plugin.getCommand(words.get(1));
                if (command != null) {
                    // The result is dropped, whereas Bukkit sends the usage text from plugin.yml
                    // when an executor returns false.
                    command.execute(sender, rest.toArray(new String[0]));
                    break;
                }
            }
        }
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }
}
