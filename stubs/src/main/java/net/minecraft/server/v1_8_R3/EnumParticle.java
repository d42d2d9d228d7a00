// Stand-in for net.minecraft.server's EnumParticle.
package net.minecraft.server.v1_8_R3;

public enum EnumParticle {
	FLAME, LAVA, PORTAL, CLOUD, REDSTONE
}
