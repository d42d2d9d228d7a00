// Stand-in for org.bukkit.event.player.PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Carries no item, clicked block or face.
 */
public class PlayerInteractEvent extends PlayerEvent {
	
	private final Action action;
	private boolean cancelled;
	
	public PlayerInteractEvent(Player player, Action action) {
		super(player);
		this.action = action;
	}
	
	public Action getAction() {
		return action;
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
