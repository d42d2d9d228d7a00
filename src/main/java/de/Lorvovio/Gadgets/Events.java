/*
 * Gives each joining player an item in hotbar slot 8 and, when a player right-clicks while holding
 * a CHEST, opens a 27-slot Gadgets menu that is filled a few ticks later. Clicks in that menu and
 * its submenus are cancelled and handled according to the inventory title. Those handlers open
 * submenus filtered by permission, equip boots, set hotbar slot 0, or store a particle code for
 * the player in the shared particles map. A task started once from the plugin's enable step reads
 * that map every tick and sends particle packets, onMove allows flight only while DIAMOND_BOOTS
 * are worn, and all entity damage is cancelled.
 */
package de.Lorvovio.Gadgets;

import java.util.WeakHashMap;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Events implements Listener{
	
	String prefix = "§6§lNOVACRAFTMC §8» ";
	
	/**
	 * Set by the constructor and read by both scheduled tasks, so startParticleMachine has to run
	 * after an Events instance exists; otherwise pl is still null when the task is scheduled.
	 */
	static Main pl;
	
	public Events(Main plugin) {
		pl = plugin;
	}
	
	// particle effect code (1605-1609) chosen per player in the particle menu
public static WeakHashMap<Player, Integer> particles = new WeakHashMap<>();
	
	@EventHandler
	
	public void onJoin(PlayerJoinEvent e) {
			
		Player p = e.getPlayer();
		
		// onInteract never checks this display name, only the held item's type.
		ItemStack chest = createItem(54, 0, 1, "§6§lGadgets", null);
		

		
		// Overwrites whatever the player already had in the rightmost hotbar slot.
		p.getInventory().setItem(8, chest);
		
		
		
		// An empty join message stops the usual join line from being broadcast.
		e.setJoinMessage("");
		
	}
	
	/**
	 * Builds a stack from a legacy numeric material id, an amount and a data value cut down to a
	 * byte. The colour c is applied only when the id yields LEATHER_BOOTS and c is non-null; for
	 * any other type c is ignored.
	 */
	public ItemStack createItem(int id, int data, int anzahl, String name,Color c) {
		
		ItemStack item = new ItemStack(Material.getMaterial(id), anzahl, (byte) data);
		if(item.getType() == Material.LEATHER_BOOTS && c != null) {
			LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
			meta.setColor(c);
			item.setItemMeta(meta);
		}
		
		// The meta is read again after the colour was written back, so adding the name keeps the
		// colour.
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		
		return item;
	}
	
	@EventHandler
	
	public void onInteract(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		
		// Only the two right-click actions open the menu; left clicks and physical actions pass
		// through.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(p.getItemInHand() != null) {
				if(p.getItemInHand().getType() == Material.CHEST) {
					// Cancelling suppresses the held item's normal use, such as placing the chest
					// against a clicked block.
					e.setCancelled(true);
					
					// The title has to match the string in onClick exactly, because menus are
					// recognised only by their title.
					Inventory inv = Bukkit.createInventory(null, 27, "§6§lGadgets");
					
					p.openInventory(inv);
					
					// The menu opens empty and is filled 11 ticks later, about 0.55 s at 20 ticks
					// per second; the captured inv is filled even if the player has closed it by
					// then.
					Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {

						@Override
						public void run() {
							
							ItemStack plane = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 14);
							
							ItemMeta meta = plane.getItemMeta();
							meta.setDisplayName("§a§lby Nightweaver");
							plane.setItemMeta(meta);
							
							// All 27 slots get the pane first, and the entries below then
							// overwrite slots 10, 12, 14 and 16 (row 2, columns 2, 4, 6 and 8) and
							// slot 22 (row 3, centre).
							for(int i = 0; i < 27; i++) {
								inv.setItem(i, plane);
							}
							
							inv.setItem(10, createItem(377, 0, 1, "§c§lPartikel", null));
							inv.setItem(12, createItem(309, 0, 1, "§a§lSchuhe",null));
							inv.setItem(14, createItem(421, 0, 1, "§4§lComming Soon", null));
							inv.setItem(16, createItem(368, 0, 1, "§3§lLobby-Items", null));
							inv.setItem(22, createItem(166, 0, 1, "§4§lEntfernt alle Gadgets", null));
							
						}
						
					}, 11L);
					
				}
			}
		}
	}
	
	@EventHandler
	
	public void onClick(InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		Inventory inv = e.getClickedInventory();
		
		// Ends clicks outside any window or on an empty slot; the title checks below rely on
		// clicked being non-null.
		if(inv == null || clicked == null) {
			return;
		}
		
		if(inv.getName().equals("§6§lGadgets")) {
			// Cancelling keeps the menu's items from being taken out of the menu.
			e.setCancelled(true);
			
			// Removes the player's particle code and empties the boots slot and hotbar slot 0,
			// which are the places the other branches fill.
			if(clicked.getType() == Material.BARRIER) {
				particles.remove(p);
				p.getInventory().setBoots(new ItemStack(Material.AIR));
				p.getInventory().setItem(0, new ItemStack(Material.AIR));
			}
			if(clicked.getType() == Material.BLAZE_POWDER) {
				
				// Each submenu is a new 27-slot inventory, filled after it opens, and an entry is
				// added only if the player has its specific permission or system.*; other slots
				// stay empty.
				Inventory newinv = Bukkit.createInventory(null, 27, "§c§lPartikel");
				p.closeInventory();
				p.openInventory(newinv);
				
				if(p.hasPermission("system.partikel.Feuer") || p.hasPermission("system.*")) {
					newinv.setItem(9, createItem(351, 1, 1, "§cFeuer Partikel",null));
				}
				if(p.hasPermission("system.partikel.Lava") || p.hasPermission("system.*")) {
					newinv.setItem(10, createItem(351, 14, 1, "§6Lava Partikel",null));
				}
				if(p.hasPermission("system.partikel.Ender") || p.hasPermission("system.*")) {
					newinv.setItem(13, createItem(351, 5, 1, "§6Ender Partikel", null));
				}
				if(p.hasPermission("system.partikel.Wolke") || p.hasPermission("system.*")) {
					newinv.setItem(16, createItem(351, 12, 1, "§bWolken Partikel", null));
				}
				if(p.hasPermission("system.partikel.Rainbow") || p.hasPermission("system.*")) {
					newinv.setItem(17, createItem(351, 15, 1, "§cRegen§aBogen §5Partikel", null));
				}
				
			} else if (clicked.getType() == Material.IRON_BOOTS) {

				Inventory newinv = Bukkit.createInventory(null, 27, "§a§lBoots");
				p.closeInventory();
				p.openInventory(newinv);
				if(p.hasPermission("system.schuhe.Feuer") || p.hasPermission("system.*")) {
				// These five entries share one id and differ only by leather colour; the last two
				// use other ids and take no colour.
				newinv.setItem(9, createItem(301, 0, 1, "§e§lFire Schuhe",Color.YELLOW));
				}
				if(p.hasPermission("system.schuhe.Lava") || p.hasPermission("system.*")) {
					newinv.setItem(10, createItem(301, 0, 1, "§6§lLava Schuhe",Color.ORANGE));
					}
				if(p.hasPermission("system.schuhe.Wasser") || p.hasPermission("system.*")) {
					newinv.setItem(13, createItem(301, 0, 1, "§9§lWater Boots",Color.BLUE));
					}
				if(p.hasPermission("system.schuhe.Magic") || p.hasPermission("system.*")) {
					newinv.setItem(16, createItem(301, 0, 1, "§5§lMagic Boots",Color.PURPLE));
					}
				if(p.hasPermission("system.schuhe.Love") || p.hasPermission("system.*")) {
					newinv.setItem(17, createItem(301, 0, 1, "§d§lLove Boots",Color.WHITE));
					}
				if(p.hasPermission("system.schuhe.Hero") || p.hasPermission("system.*")) {
					newinv.setItem(21, createItem(309, 0, 1, "§c§lHero Boots",null));
					}
				if(p.hasPermission("system.schuhe.Team") || p.hasPermission("system.*")) {
					newinv.setItem(23, createItem(313, 0, 1, "§a§lTeam Schuhe", null));
					}
				
			} else if(clicked.getType() == Material.NAME_TAG ) {
				
				Inventory newinv = Bukkit.createInventory(null, 27, "§4§lComming soon");
				p.closeInventory();
				p.openInventory(newinv);
				
			} else if(clicked.getType() == Material.ENDER_PEARL) {
				
				Inventory newinv = Bukkit.createInventory(null, 27, "§3§lLobby-Items");
				p.closeInventory();
				p.openInventory(newinv);
				newinv.setItem(0, createItem(368, 0, 1, "§2§lEnderperle", null));
			}
		}
		
		// Any non-air slot counts, and the clicked menu stack itself is what gets equipped as
		// boots.
		if(inv.getName().equals("§a§lBoots")) {
			e.setCancelled(true);
			if(clicked != null) {
				if(clicked.getType() != Material.AIR) {
					p.closeInventory();
					p.getInventory().setBoots(clicked);
				}
			}
		}
		
		if(inv.getName().equals("§c§lPartikel")) {
			e.setCancelled(true);
			// The dye's data value selects the code: 1→1605, 14→1606, 5→1607, 12→1608, 15→1609.
			// The map holds one code per player, so a new choice replaces the old one.
			if(clicked.getType() == Material.INK_SACK) {
				p.closeInventory();
				if(clicked.getData().getData() == 1) {
					particles.put(p, 1605);
				}
				
				if(clicked.getData().getData() == 14) {
					particles.put(p, 1606);
				}
				
				if(clicked.getData().getData() == 5) {
					particles.put(p, 1607);
				}
				
				if(clicked.getData().getData() == 12) {
					particles.put(p, 1608);
				}
				
				if(clicked.getData().getData() == 15) {
					particles.put(p, 1609);
				}
				
			}
		}
		
		if(inv.getName().equalsIgnoreCase("§3§lLobby-Items")) {
			e.setCancelled(true);
			if(clicked.getType() == Material.ENDER_PEARL) {
				// Only premium or system.* holders get the stack of 8 in slot 0; for anyone else
				// the click is only cancelled and the menu stays open.
				if(p.hasPermission("system.lobbyitems.premium") || p.hasPermission("system.*")) {
					p.getInventory().setItem(0, createItem(368, 0, 8, "§2§lEnderperle", null));
					p.closeInventory();
				}
			}
		}
	}
	
	@EventHandler
	
	public void onDamage(EntityDamageEvent e) {
		
		// Cancels damage for every entity and every cause.
		e.setCancelled(true);
		
	}
	
	@EventHandler
	
	public void onMove(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		// Checked on every move, so flight is revoked at the first move after the diamond boots
		// come off.
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.DIAMOND_BOOTS) {
			p.setAllowFlight(true);
		} else {
			p.setAllowFlight(false);
		}
	}
	
	public static void startParticleMachine() {
		// Runs every tick after a 1-tick delay for as long as the plugin runs. Each player with a
		// code emits one particle 0.2 above their position, and it is sent to every online player,
		// so 10 players who all have codes mean 100 packets per tick.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(pl, new Runnable() {
			
			@Override
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()) {
					if(particles.get(p) != null) {
						// A code outside 1605–1609 matches no branch and shows nothing.
						int particle = particles.get(p);
						
						if(particle == 1605) {
							// The boolean is the long-distance flag; the offsets and speed are 0
							// and the count is 1, so exactly one particle appears at that point.
							PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.FLAME,true, (float)p.getLocation().getX(), (float) (p.getLocation().getY() + 0.2), (float)p.getLocation().getZ(), 0, 0, 0, 0, 1);
							for(Player all : Bukkit.getOnlinePlayers()) {
								((CraftPlayer)all).getHandle().playerConnection.sendPacket(packet);
							}
						}
						
						if(particle == 1606) {
							
								PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.LAVA,true, (float)p.getLocation().getX(), (float) (p.getLocation().getY() + 0.2), (float)p.getLocation().getZ(), 0, 0, 0, 0, 1);
								
								for(Player all : Bukkit.getOnlinePlayers()) {
									((CraftPlayer)all).getHandle().playerConnection.sendPacket(packet);
								}
							}
						
						if(particle == 1607) {
							
							PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.PORTAL,true, (float)p.getLocation().getX(), (float) (p.getLocation().getY() + 0.2), (float)p.getLocation().getZ(), 0, 0, 0, 0, 1);
							
							for(Player all : Bukkit.getOnlinePlayers()) {
								((CraftPlayer)all).getHandle().playerConnection.sendPacket(packet);
							}
						}
						
						if(particle == 1608) {
							
							PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.CLOUD,true, (float)p.getLocation().getX(), (float) (p.getLocation().getY() + 0.2), (float)p.getLocation().getZ(), 0, 0, 0, 0, 1);
							
							for(Player all : Bukkit.getOnlinePlayers()) {
								((CraftPlayer)all).getHandle().playerConnection.sendPacket(packet);
							}
						}
						
						if(particle == 1609) {
							
							// Unlike the other effects, this one passes 5 in the argument just
							// before the count.
							PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.REDSTONE,true, (float)p.getLocation().getX(), (float) (p.getLocation().getY() + 0.2), (float)p.getLocation().getZ(), 0, 0, 0, 5, 1);
							
							for(Player all : Bukkit.getOnlinePlayers()) {
								((CraftPlayer)all).getHandle().playerConnection.sendPacket(packet);
							}
						}
					}
				}
			}
		}, 1, 1);
	}

}
