// Stand-in for org.bukkit.plugin.java.JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/**
 * Not abstract, unlike Bukkit's.
 */
public class JavaPlugin {
	
	public Server getServer() {
		return Bukkit.getServer();
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
}
