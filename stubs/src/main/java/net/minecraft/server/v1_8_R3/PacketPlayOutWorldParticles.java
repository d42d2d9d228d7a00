// Stand-in for net.minecraft.server's PacketPlayOutWorldParticles.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutWorldParticles {
	
	public final EnumParticle particle;
	public final float x, y, z;
	
	/**
	 * Unlike the real packet, keeps only the particle and the position.
	 */
	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z,
			float offsetX, float offsetY, float offsetZ, float speed, int count, int... data) {
		this.particle = particle;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public String toString() {
		return particle + " " + x + " " + y + " " + z;
	}
}
