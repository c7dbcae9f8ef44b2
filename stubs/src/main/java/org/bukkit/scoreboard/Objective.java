// Bukkit stand-in.
package org.bukkit.scoreboard;

import java.util.*;

/**
 * Keeps scores in its own map, unlike Bukkit's scoreboard-backed Objective.
 */
public class Objective {

    DisplaySlot slot;
    String displayName;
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
