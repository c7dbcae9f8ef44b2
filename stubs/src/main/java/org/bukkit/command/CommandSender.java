// Stand-in for the Bukkit server API: only what ScoreboardAPI and the stand-in server call.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
