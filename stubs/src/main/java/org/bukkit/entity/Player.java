// Bukkit stand-in. It keeps and prints what the player is shown: messages, sounds and sidebars.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {

    private final String name;
    private final List<String> permissions;
    /**
     * Null until set; a Bukkit player starts on the main scoreboard.
     */
    private volatile Scoreboard scoreboard;
    public final List<String> shown = Collections.synchronizedList(new ArrayList<>());

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return Bukkit.getPlayer(name) == this;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        shown.add(message);
        System.out.println(name + ": " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sendMessage("sound " + sound);
    }

    public Location getLocation() {
        return new Location();
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
        // Bukkit shows no chat line here; this records the board's text in shown.
        sendMessage(scoreboard.toString());
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }
}
