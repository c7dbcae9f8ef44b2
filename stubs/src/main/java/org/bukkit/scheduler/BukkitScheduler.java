// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.concurrent.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
    private int taskIds;

    // A tick is 50 ms, 20 a second.
    public synchronized int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        ticker.scheduleAtFixedRate(task, delay * 50, Math.max(1, period) * 50, TimeUnit.MILLISECONDS);
        return ++taskIds;
    }
}
