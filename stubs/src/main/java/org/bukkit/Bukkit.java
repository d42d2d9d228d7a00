// Stand-in for org.bukkit.Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	
	static Server server;
	
	public static Server getServer() {
		return server;
	}
	
	/**
	 * Ignores owner; real Bukkit keeps it as the holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
	
	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
	
	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
