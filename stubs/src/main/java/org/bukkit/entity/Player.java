// Stand-in for the Bukkit server API: only what ScoreboardAPI and the stand-in server call.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {

    private final String name;
    private final Collection<String> permissions;
    private final Location location = new Location();
    private volatile Scoreboard scoreboard;
    // Every message, sound and sidebar this player was shown, as the stand-in server prints it.
    public final List<String> shown = Collections.synchronizedList(new ArrayList<>());

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        show(message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound " + sound);
    }

    public Location getLocation() {
        return location;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
        show(scoreboard.toString());
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    private void show(String line) {
        shown.add(line);
        System.out.println(name + ": " + line);
    }
}
