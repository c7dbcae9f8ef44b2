// Stand-in for a Minecraft server: loads one plug-in from its plugin.yml, then plays the server from
// lines on standard input: "join <name> [permission ...]", "<name> /<command> [args]", "/<command> [args]".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        Bukkit.players.clear();
        Bukkit.commands.clear();
        Bukkit.pluginManager = new PluginManager();
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of());
        declared.forEach((name, properties) -> Bukkit.commands.put(name, new Command(properties.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")), Bukkit.commands);
        plugin.onEnable();
        return plugin;
    }

    public static Player join(String name, String... permissions) throws ReflectiveOperationException {
        Player player = new Player(name, Arrays.asList(permissions));
        Bukkit.players.put(name.toLowerCase(), player);
        Bukkit.pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}), new File("plugins"));
        System.out.println("Enabled " + plugin.getClass().getName());
        CommandSender console = message -> System.out.println("console: " + message);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            try {
                if (words[0].equals("join") && words.length == 2) {
                    String[] player = words[1].split("\\s+");
                    join(player[0], Arrays.copyOfRange(player, 1, player.length));
                } else if (words[0].startsWith("/")) {
                    Bukkit.dispatchCommand(console, line.trim().substring(1));
                } else if (words.length == 2 && words[1].startsWith("/") && Bukkit.getPlayer(words[0]) != null) {
                    Bukkit.dispatchCommand(Bukkit.getPlayer(words[0]), words[1].substring(1));
                } else if (!words[0].isEmpty()) {
                    System.out.println("? join <name> [permission ...] | <online name> /<command> | /<command>");
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }
}
