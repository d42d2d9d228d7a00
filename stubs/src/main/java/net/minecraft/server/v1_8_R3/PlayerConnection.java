// Stand-in for net.minecraft.server's PlayerConnection: records every packet the player is sent.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
	
	public final List<PacketPlayOutWorldParticles> sent = new ArrayList<>();
	
	public void sendPacket(PacketPlayOutWorldParticles packet) {
		sent.add(packet);
	}
}
