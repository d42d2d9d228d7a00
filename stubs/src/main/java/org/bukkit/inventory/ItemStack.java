// Stand-in for org.bukkit.inventory.ItemStack: material, data, amount and a copied meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	
	private final Material type;
	private final int amount;
	private final short data;
	private ItemMeta meta;
	
	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}
	
	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
		meta = type == Material.LEATHER_BOOTS ? new LeatherArmorMeta() : new ItemMeta();
	}
	
	public Material getType() {
		return type;
	}
	
	public MaterialData getData() {
		return new MaterialData((byte) data);
	}
	
	public ItemMeta getItemMeta() {
		return meta.clone();
	}
	
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}
	
	/**
	 * Bukkit formats this as ItemStack{TYPE x amount, meta}; the tests depend on this shorter form
	 * instead.
	 */
	public String toString() {
		return type + " " + data + " x" + amount + " " + meta;
	}
}
