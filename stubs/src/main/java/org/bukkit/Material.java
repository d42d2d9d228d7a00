// Stand-in for org.bukkit.Material.
package org.bukkit;

/**
 * Holds only a few of Bukkit's materials.
 */
public enum Material {
	AIR(0), CHEST(54), STAINED_GLASS_PANE(160), BARRIER(166), LEATHER_BOOTS(301), IRON_BOOTS(309),
	DIAMOND_BOOTS(313), INK_SACK(351), ENDER_PEARL(368), BLAZE_POWDER(377), NAME_TAG(421);
	
	private final int id;
	
	Material(int id) {
		this.id = id;
	}
	
	public static Material getMaterial(int id) {
		for(Material m : values()) {
			if(m.id == id) {
				return m;
			}
		}
		return null;
	}
}
