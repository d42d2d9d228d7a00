// Stand-in for org.bukkit.entity.Player: a player with literal permission nodes.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player {
	
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open;
	private boolean allowFlight;
	private Location location = new Location(0, 64, 0);
	
	public Player(String... permissions) {
		this.permissions = Arrays.asList(permissions);
	}
	
	public PlayerInventory getInventory() {
		return inventory;
	}
	
	public ItemStack getItemInHand() {
		return inventory.getItem(inventory.getHeldItemSlot());
	}
	
	public void openInventory(Inventory inv) {
		open = inv;
	}
	
	/**
	 * Null when no menu is open; Bukkit returns a view instead.
	 */
	public Inventory getOpenInventory() {
		return open;
	}
	
	public void closeInventory() {
		open = null;
	}
	
	/**
	 * Ignores operator status and permission defaults, unlike Bukkit.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}
	
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}
	
	public boolean getAllowFlight() {
		return allowFlight;
	}
	
	public Location getLocation() {
		return location;
	}
	
	public void teleport(Location to) {
		location = to;
	}
}
