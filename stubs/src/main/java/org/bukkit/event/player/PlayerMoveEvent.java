// Stand-in for org.bukkit.event.player.PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
	
	/**
	 * Lacks from, to, cancel.
	 */
	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
