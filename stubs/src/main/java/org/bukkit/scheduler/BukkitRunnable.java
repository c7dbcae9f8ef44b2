// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.concurrent.*;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private static final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
    private Future<?> task;

    // A tick is 50 ms, 20 a second.
    public synchronized void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        // Runs on a background thread, not Bukkit's main server thread.
        task = ticker.scheduleAtFixedRate(this, delay * 50, Math.max(1, period) * 50, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancel() {
        task.cancel(false);
    }
}
