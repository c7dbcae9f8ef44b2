// Stand-in for the Bukkit server API: only what ScoreboardAPI and the stand-in server call.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {

    DisplaySlot slot;
    String displayName;
    // One score an entry: setting an entry again replaces its score.
    final Map<String, Integer> scores = new HashMap<>();

    public void setDisplaySlot(DisplaySlot slot) {
        this.slot = slot;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Score getScore(String entry) {
        return score -> scores.put(entry, score);
    }
}
