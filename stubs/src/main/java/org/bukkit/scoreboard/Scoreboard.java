// Bukkit stand-in.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {

    private final List<Objective> objectives = new ArrayList<>();

    /**
     * Name and criteria are ignored, so a repeated name passes; Bukkit throws
     * IllegalArgumentException.
     */
    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }

    // The sidebar's title, then its entries, highest score first.
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("sidebar");
        for (Objective objective : objectives) {
            if (objective.slot == DisplaySlot.SIDEBAR) {
                text.append(' ').append(objective.displayName);
                objective.scores.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder()))
                        .forEach(score -> text.append("\n  ").append(score.getValue()).append(' ').append(score.getKey()));
            }
        }
        return text.toString();
    }
}
