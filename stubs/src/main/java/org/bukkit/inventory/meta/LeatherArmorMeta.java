// Stand-in for org.bukkit.inventory.meta.LeatherArmorMeta.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

/**
 * Lacks getColor, unlike Bukkit.
 */
public class LeatherArmorMeta extends ItemMeta {
	
	private Color color;
	
	public void setColor(Color c) {
		color = c;
	}
	
	public String toString() {
		return super.toString() + " " + color;
	}
}
