// Stand-in for org.bukkit.Server: one world and its players; main is a console whose lines play the players' part.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Unlike Bukkit's Server interface, this is a class whose constructor makes itself the instance
 * Bukkit's static methods use.
 */
public class Server {
	
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Player> players = new LinkedHashMap<>();
	
	public Server() {
		Bukkit.server = this;
	}
	
	public ConsoleCommandSender getConsoleSender() {
		// A new sender per call, unlike Bukkit.
		return new ConsoleCommandSender();
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public BukkitScheduler getScheduler() {
		return scheduler;
	}
	
	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}
	
	/**
	 * Not in Bukkit: adds a player, replacing any of the same name, and fires a join event
	 * carrying a default message.
	 */
	public PlayerJoinEvent join(String name, String... permissions) {
		Player p = new CraftPlayer(permissions);
		players.put(name, p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, name + " joined the game");
		pluginManager.callEvent(e);
		return e;
	}
	
	/**
	 * Not in Bukkit: starts the class named by main in plugin.yml, read as Java properties, and
	 * feeds it console commands until stop.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Properties yml = new Properties();
		yml.load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] a = line.trim().split("\\s+");
			try {
				server.run(a, a.length > 1 ? server.players.get(a[1]) : null);
			} catch(RuntimeException e) {
				System.out.println("cannot run '" + line + "': " + e);
			}
		}
		plugin.onDisable();
	}
	
	private void run(String[] a, Player p) {
		switch(a[0]) {
		case "join":
			String message = join(a[1], Arrays.copyOfRange(a, 2, a.length)).getJoinMessage();
			if(message != null && !message.isEmpty()) {
				System.out.println(message);
			}
			break;
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
			break;
		case "interact":
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.valueOf(a[2])));
			break;
		case "click":
			Inventory inv = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
			pluginManager.callEvent(new InventoryClickEvent(p, inv, Integer.parseInt(a[2])));
			break;
		case "move":
			p.teleport(new Location(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
			pluginManager.callEvent(new PlayerMoveEvent(p));
			break;
		case "damage":
			EntityDamageEvent damage = new EntityDamageEvent();
			pluginManager.callEvent(damage);
			System.out.println(a[1] + " damage cancelled: " + damage.isCancelled());
			break;
		case "tick":
			for(int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
				scheduler.tick();
			}
			break;
		case "show":
			if(p.getOpenInventory() != null) {
				System.out.println("menu " + p.getOpenInventory().getName());
				print(p.getOpenInventory());
			}
			System.out.println("inventory");
			print(p.getInventory());
			System.out.println("boots " + p.getInventory().getBoots() + ", may fly: " + p.getAllowFlight());
			List<PacketPlayOutWorldParticles> sent = ((CraftPlayer) p).getHandle().playerConnection.sent;
			for(PacketPlayOutWorldParticles packet : sent) {
				System.out.println("packet " + packet);
			}
			sent.clear();
			break;
		}
	}
	
	private static void print(Inventory inv) {
		for(int i = 0; i < inv.getSize(); i++) {
			ItemStack item = inv.getItem(i);
			if(item != null && item.getType() != Material.AIR) {
				System.out.println("  " + i + " " + item);
			}
		}
	}
}
