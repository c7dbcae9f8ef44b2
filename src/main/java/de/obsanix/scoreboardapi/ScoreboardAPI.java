/*
 * Builds sidebar scoreboards for players, either from config text or from lines held in static
 * fields. Callers fill those fields through setLines and setDisplayName before calling
 * setCostumScoreboard. onEnable stores the plugin instance and the colour-translated prefix in
 * static fields, so getPlugin, getPrefix and every config-based helper work only after the plugin
 * has been enabled. The join listener and the command class call these static helpers, while
 * permaUpdateScoreboard and setScoreboardAll push a board that was already built to one player or
 * to all online players.
 */
package de.obsanix.scoreboardapi;

import de.obsanix.scoreboardapi.commands.ScoreboardCommand;
import de.obsanix.scoreboardapi.listener.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardAPI extends JavaPlugin {

    /**
     * Set once in onEnable; the static helpers reach the config only through this field, so before
     * enabling they see null.
     */
    static ScoreboardAPI plugin;
    static String prefix;

    @Override
    public void onEnable() {
        plugin = this;
        // Writes the bundled config.yml to the data folder only if none exists yet, so a first
        // start has a file for the reads below.
        saveDefaultConfig();

        // Translated once here, so '&' colour codes become Minecraft colour codes; later changes
        // to the loaded config are not seen by getPrefix.
        prefix = ChatColor.translateAlternateColorCodes('&', getPlugin().getConfig().getString("Prefix"));


        Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(), this);

        // getCommand looks up the command declared in plugin.yml, and the executor set here
        // handles every /setscoreboard call.
        getCommand("setscoreboard").setExecutor(new ScoreboardCommand());



    }

    public static ScoreboardAPI getPlugin() {
        return plugin;
    }

    /**
     * Builds a new board on each call, so players never share one and the config text is read
     * again each time. The sidebar sorts by score, highest first, so Line10 is the top row and
     * Line1 the bottom.
     */
    public static void setScoreboard(Player p) {

        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective objective = board.registerNewObjective("abcd", "abcd");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Displayname")));
        // Each translated string becomes an entry name. If two lines give the same text they share
        // one entry, and the later, lower setScore wins: equal Line10 and Line9 show a single row
        // with score 9.
        objective.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Line10"))).setScore(10);
        objective.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Line9"))).setScore(9);
        objective.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Line8"))).setScore(8);
        objective.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Line7"))).setScore(7);
        objective.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Line6"))).setScore(6);
        objective.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Line5"))).setScore(5);
        objective.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Line4"))).setScore(4);
        objective.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Line3"))).setScore(3);
        objective.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Line2"))).setScore(2);
        objective.getScore(ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("Line1"))).setScore(1);

        p.setScoreboard(board);

    }



    /**
     * Written by setDisplayName and setLines and read by setCostumScoreboard; because they are
     * static, every player built from them gets the same text.
     */
    static String displayName;
    static String Line10;
    static String Line9;
    static String Line8;
    static String Line7;
    static String Line6;
    static String Line5;
    static String Line4;
    static String Line3;
    static String Line2;
    static String Line1;


    /**
     * Works like setScoreboard but reads the static fields. A line that is still null is skipped,
     * so with only Line10 and Line1 set the sidebar shows two rows.
     */
    public static void setCostumScoreboard(Player p) {

        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective objective = board.registerNewObjective("abcd", "abcd");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(displayName);

        if(Line10 != null) {
            objective.getScore(Line10).setScore(10);
        }

        if(Line9 != null) {
            objective.getScore(Line9).setScore(9);
        }

        if(Line8 != null) {
            objective.getScore(Line8).setScore(8);
        }

        if(Line7 != null) {
            objective.getScore(Line7).setScore(7);
        }

        if(Line6 != null) {
            objective.getScore(Line6).setScore(6);
        }

        if(Line5 != null) {
            objective.getScore(Line5).setScore(5);
        }

        if(Line4 != null) {
            objective.getScore(Line4).setScore(4);
        }

        if(Line3 != null) {
            objective.getScore(Line3).setScore(3);
        }

        if(Line2 != null) {
            objective.getScore(Line2).setScore(2);
        }

        if(Line1 != null) {
            objective.getScore(Line1).setScore(1);
        }

        p.setScoreboard(board);
    }

    /**
     * The delay and the period are in server ticks, 20 per second. The task stops once the player
     * is offline.
     */
    public static void permaUpdateScoreboard(Player player, int delay, int period, Scoreboard scoreboard) {

        // Sets the same board again every period ticks after the first delay, e.g. delay 0 and
        // period 20 sets it once a second. Each call starts its own timer, so calling it twice for
        // one player runs two timers.
        new BukkitRunnable() {
            @Override
            public void run() {
                if (!player.isOnline()) {
                    cancel();
                    return;
                }
                player.setScoreboard(scoreboard);
            }
        }.runTaskTimer(getPlugin(), delay, period);

    }

    /**
     * Only players online at the time of the call get the board; players who join later are not
     * affected.
     */
    public static void setScoreboardAll(Scoreboard scoreboard) {
        for (Player all : Bukkit.getOnlinePlayers()) {
            all.setScoreboard(scoreboard);
        }
    }

    public static String getPrefix() {
        return prefix;
    }

    /**
     * The line name is matched ignoring case, so "line3" sets Line3, and any other name is ignored
     * without error. Passing null text removes that row from the next setCostumScoreboard call.
     */
    public static void setLines(String line, String text) {
        if (line.equalsIgnoreCase("Line10")) {
            Line10 = text;
        } else if(line.equalsIgnoreCase("Line9")) {
            Line9 = text;
        } else if(line.equalsIgnoreCase("Line8")) {
            Line8 = text;
        } else if(line.equalsIgnoreCase("Line7")) {
            Line7 = text;
        } else if(line.equalsIgnoreCase("Line6")) {
            Line6 = text;
        } else if(line.equalsIgnoreCase("Line5")) {
            Line5 = text;
        } else if(line.equalsIgnoreCase("Line4")) {
            Line4 = text;
        } else if (line.equalsIgnoreCase("Line3")) {
            Line3 = text;
        } else if(line.equalsIgnoreCase("Line2")) {
            Line2 = text;
        } else if(line.equalsIgnoreCase("Line1")) {
            Line1 = text;
        }
    }

    public static void setDisplayName(String title) {
        displayName = title;
    }
}
