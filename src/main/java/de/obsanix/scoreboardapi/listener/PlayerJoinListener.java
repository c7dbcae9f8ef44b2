/*
 * On join, gives the player either the config sidebar or the one built from static fields, chosen
 * by two config flags that are compared to "true" ignoring case.
 */
package de.obsanix.scoreboardapi.listener;

import de.obsanix.scoreboardapi.ScoreboardAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        if (ScoreboardAPI.getPlugin().getConfig().getString("UseScoreboardOnJoin").equalsIgnoreCase("true")) {

            // Any value of UseConfigScoreboard other than "true" or "false" leaves the player's
            // scoreboard unchanged.
            if (ScoreboardAPI.getPlugin().getConfig().getString("UseConfigScoreboard").equalsIgnoreCase("true")) {
                ScoreboardAPI.setScoreboard(p);
            } else if (ScoreboardAPI.getPlugin().getConfig().getString("UseConfigScoreboard").equalsIgnoreCase("false")) {
                ScoreboardAPI.setCostumScoreboard(p);
            }

        }
    }

}
