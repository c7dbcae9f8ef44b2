// Stand-in for the Bukkit server API: only what ScoreboardAPI and the stand-in server call.
package org.bukkit;

public enum Sound {
    LEVEL_UP
}
