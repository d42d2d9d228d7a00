// Stand-in for org.bukkit.scheduler.BukkitScheduler: runs tasks only when tick() is called.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	
	private final List<Task> tasks = new ArrayList<>();
	private long now;
	
	private static class Task {
		final Runnable run;
		final long period;
		long next;
		
		Task(Runnable run, long next, long period) {
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}
	
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}
	
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, now + delay, period));
	}
	
	/**
	 * Delay 0 never runs here, since now rises first; Bukkit runs it next tick.
	 */
	public void tick() {
		now++;
		for(Task t : new ArrayList<>(tasks)) {
			if(t.next == now) {
				t.run.run();
				if(t.period > 0) {
					t.next += t.period;
				} else {
					tasks.remove(t);
				}
			}
		}
	}
}
