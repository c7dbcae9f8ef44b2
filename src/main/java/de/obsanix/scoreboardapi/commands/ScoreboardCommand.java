/*
 * Handles /setscoreboard. A player with the configured permission either gives every online player
 * the config sidebar with "all" or gives it to one online player by name. The sender gets a config
 * message and a level-up sound as feedback, and senders that are not players get no reply.
 */
package de.obsanix.scoreboardapi.commands;

import de.obsanix.scoreboardapi.ScoreboardAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ScoreboardCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission(ScoreboardAPI.getPlugin().getConfig().getString("Permission"))) {

                if (args.length == 1) {
                    // Checked before the name lookup, so "all" always means every online player,
                    // even if a player has that name.
                    if (args[0].equalsIgnoreCase("all")) {
                        for (Player all : Bukkit.getOnlinePlayers()) {
                            ScoreboardAPI.setScoreboard(all);
                        }
                        p.sendMessage(ScoreboardAPI.getPrefix() + ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("SetScoreboardCommandMessage2")));
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
                    } else {
                        Player target = Bukkit.getPlayer(args[0]);
                        // target is null when no player with that name is online
                        if (target == null) {
                            // Returning false makes Bukkit show the command's usage text; every
                            // other path returns true.
                            return false;
                        }
                        ScoreboardAPI.setScoreboard(target);
                        p.sendMessage(ScoreboardAPI.getPrefix() + ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("SetScoreboardCommandMessage3")) + target.getName() + ChatColor.GRAY + ".");
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
                    }
                } else {
                    // Reached when there are no arguments or more than one.
                    p.sendMessage(ScoreboardAPI.getPrefix() + ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("SetScoreboardCommandMessage1")));
                }

            } else {
                p.sendMessage(ScoreboardAPI.getPrefix() + ChatColor.translateAlternateColorCodes('&', ScoreboardAPI.getPlugin().getConfig().getString("NoPerms")));
            }
        }

        return true;
    }
}
