/*
 * Plugin entry point. On enable it registers an Events listener, which stores this plugin
 * statically, and only then starts the particle task that needs that stored plugin.
 */
package de.Lorvovio.Gadgets;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	private ConsoleCommandSender console = getServer().getConsoleSender();
	
	public void onEnable() {
		
		getServer().getPluginManager().registerEvents(new Events(this), this);
		Events.startParticleMachine();
		
		console.sendMessage("§a§laktiviert! §c§lby Nightweaver");
	}
	
	public void onDisable() {
		
		console.sendMessage("§a§ldeaktiviert!");
	}

}
