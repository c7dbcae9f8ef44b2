// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

    static final Map<String, Player> players = new LinkedHashMap<>();
    static final Map<String, Command> commands = new HashMap<>();
    static PluginManager pluginManager;

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static Player getPlayer(String name) {
        // Exact name only; Bukkit also falls back to a name-prefix match.
        return players.get(name.toLowerCase());
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static ScoreboardManager getScoreboardManager() {
        return Scoreboard::new;
    }

    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        Command command = commands.get(words[0].toLowerCase());
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
