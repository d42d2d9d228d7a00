// Stand-in for org.bukkit.event.player.PlayerEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Not abstract, unlike Bukkit's.
 */
public class PlayerEvent {
	
	private final Player player;
	
	public PlayerEvent(Player player) {
		this.player = player;
	}
	
	public Player getPlayer() {
		return player;
	}
}
