// Stand-in for org.bukkit.event.entity.EntityDamageEvent.
package org.bukkit.event.entity;

/**
 * Holds no entity or damage.
 */
public class EntityDamageEvent {
	
	private boolean cancelled;
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
