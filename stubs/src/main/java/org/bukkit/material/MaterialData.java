// Stand-in for org.bukkit.material.MaterialData.
package org.bukkit.material;

public class MaterialData {
	
	private final byte data;
	
	/**
	 * Holds no material type.
	 */
	public MaterialData(byte data) {
		this.data = data;
	}
	
	public byte getData() {
		return data;
	}
}
