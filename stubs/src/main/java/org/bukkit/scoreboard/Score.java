// Stand-in for the Bukkit server API: only what ScoreboardAPI and the stand-in server call.
package org.bukkit.scoreboard;

public interface Score {

    void setScore(int score);
}
