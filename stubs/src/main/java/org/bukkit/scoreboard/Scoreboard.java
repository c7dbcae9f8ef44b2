// Stand-in for the Bukkit server API: only what ScoreboardAPI and the stand-in server call.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Scoreboard {

    private final List<Objective> objectives = new ArrayList<>();

    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }

    // The sidebar as the stand-in server prints it: the title, then each entry, highest score first.
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("sidebar");
        for (Objective objective : objectives) {
            if (objective.slot == DisplaySlot.SIDEBAR) {
                text.append(' ').append(objective.displayName);
                objective.scores.entrySet().stream()
                        .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                        .forEach(score -> text.append("\n  ").append(score.getValue()).append(' ').append(score.getKey()));
            }
        }
        return text.toString();
    }
}
