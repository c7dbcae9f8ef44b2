// Stand-in for a Minecraft server: loads a plug-in, then reads lines from standard input:
// "join <name> [permission ...]", "quit <name>", "<name> /<command> [args]", "/<command> [args]".
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void load(ClassLoader loader, File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        // Empties players and commands and starts the new plug-in without disabling the last one,
        // whose timer tasks keep running; a Bukkit reload disables plug-ins, cancelling their
        // tasks, and keeps online players.
        Bukkit.players.clear();
        Bukkit.commands.clear();
        Bukkit.pluginManager = new PluginManager();
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, properties) -> Bukkit.commands.put(name, new Command(properties.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")), Bukkit.commands);
        plugin.onEnable();
    }

    public static Player join(String name, String... permissions) throws ReflectiveOperationException {
        Player player = new Player(name, List.of(permissions));
        Bukkit.players.put(name.toLowerCase(), player);
        Bukkit.pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public static void main(String[] args) throws Exception {
        load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}), new File("plugins"));
        System.out.println("Enabled " + args[0]);
        CommandSender console = message -> System.out.println("console: " + message);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            int slash = line.indexOf('/');
            try {
                if (line.startsWith("join ")) {
                    String[] words = line.split("\\s+");
                    join(words[1], Arrays.copyOfRange(words, 2, words.length));
                } else if (line.startsWith("quit ")) {
                    // Only drops the player; a server would also fire PlayerQuitEvent.
                    Bukkit.players.remove(line.substring(5).trim().toLowerCase());
                } else {
                    CommandSender sender = slash == 0 ? console : Bukkit.getPlayer(line.substring(0, Math.max(slash, 0)).trim());
                    if (sender == null || !Bukkit.dispatchCommand(sender, line.substring(slash + 1))) {
                        System.out.println("? " + line);
                    }
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        System.exit(0);
    }
}
