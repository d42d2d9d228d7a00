// Stand-in for org.bukkit.inventory.PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	
	private int held;
	private ItemStack boots;
	
	public PlayerInventory() {
		super(36, "container.inventory");
	}
	
	public int getHeldItemSlot() {
		return held;
	}
	
	/**
	 * Takes any slot; Bukkit rejects values outside 0 to 8.
	 */
	public void setHeldItemSlot(int slot) {
		held = slot;
	}
	
	public ItemStack getBoots() {
		return boots;
	}
	
	public void setBoots(ItemStack item) {
		boots = item;
	}
}
