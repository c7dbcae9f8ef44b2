// Bukkit stand-in.
package org.bukkit.scoreboard;

/**
 * Bukkit's also has getMainScoreboard.
 */
public interface ScoreboardManager {

    Scoreboard getNewScoreboard();
}
