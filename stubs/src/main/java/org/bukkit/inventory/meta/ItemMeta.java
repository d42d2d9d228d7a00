// Stand-in for org.bukkit.inventory.meta.ItemMeta.
package org.bukkit.inventory.meta;

/**
 * Keeps only a display name, unlike Bukkit's.
 */
public class ItemMeta implements Cloneable {
	
	private String displayName;
	
	public void setDisplayName(String name) {
		displayName = name;
	}
	
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch(CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
	
	public String toString() {
		return displayName;
	}
}
