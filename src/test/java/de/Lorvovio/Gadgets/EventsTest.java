/*
 * Runs the plugin's Main against an in-process Server and checks what players get. Each test
 * builds a fresh Server and Main, fires events through the plugin manager and advances the
 * scheduler one tick at a time. It then inspects menus, inventories, boots, flight and recorded
 * particle packets. Standard output is captured so the enable and disable messages can be
 * compared.
 */
package de.Lorvovio.Gadgets;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class EventsTest {
	
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private Server server;
	private Main main;
	
	@Before
	public void enable() {
		System.setOut(new PrintStream(console, true));
		// The Server must exist before onEnable, because its constructor sets the instance that
		// Bukkit.getServer returns.
		server = new Server();
		main = new Main();
		main.onEnable();
	}
	
	private <E> E fire(E event) {
		server.getPluginManager().callEvent(event);
		return event;
	}
	
	private void tick(int n) {
		while(n-- > 0) {
			server.getScheduler().tick();
		}
	}
	
	private Player open(Player p, Action action) {
		// The chest given on join sits in slot 8, and a right click opens the menu while that slot
		// is held.
		p.getInventory().setHeldItemSlot(8);
		fire(new PlayerInteractEvent(p, action));
		// The menu is open after 10 ticks but is filled only on the 11th, as the menu-filling test
		// shows.
		tick(11);
		return p;
	}
	
	private Player menu(String name, String... permissions) {
		return open(server.join(name, permissions).getPlayer(), Action.RIGHT_CLICK_AIR);
	}
	
	private Inventory click(Player p, int slot) {
		// Every menu click must be cancelled; the returned inventory is null once a click has
		// closed the menu.
		assertTrue(fire(new InventoryClickEvent(p, p.getOpenInventory(), slot)).isCancelled());
		return p.getOpenInventory();
	}
	
	private List<PacketPlayOutWorldParticles> sent(Player p) {
		return ((CraftPlayer) p).getHandle().playerConnection.sent;
	}
	
	@Test
	public void enableAndDisablePrint() {
		main.onDisable();
		assertEquals("§a§laktiviert! §c§lby Nightweaver\n§a§ldeaktiviert!\n", console.toString());
	}
	
	@Test
	public void joinGivesChestAndNoMessage() {
		PlayerJoinEvent e = server.join("Al");
		assertEquals("", e.getJoinMessage());
		assertEquals("CHEST 0 x1 §6§lGadgets", e.getPlayer().getInventory().getItem(8) + "");
	}
	
	@Test
	public void rightClickWithChestOpensMenuFilledAfter11Ticks() {
		Player p = server.join("Al").getPlayer();
		fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		p.getInventory().setItem(0, new ItemStack(Material.ENDER_PEARL));
		fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		// Neither the right clicks with slot 0 held nor a left click with the chest opens a menu,
		// even after 11 ticks.
		assertNull(open(p, Action.LEFT_CLICK_AIR).getOpenInventory());
		assertTrue(fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK)).isCancelled());
		tick(10);
		Inventory inv = p.getOpenInventory();
		assertEquals("§6§lGadgets", inv.getName());
		assertNull(inv.getItem(0));
		tick(1);
		String types = inv.getItem(0).getType() + "";
		// Slot 0 and then the even slots 10 to 22 give eight types, matching the eight words
		// expected.
		for(int i = 10; i <= 22; i += 2) {
			types += " " + inv.getItem(i).getType();
		}
		assertEquals("STAINED_GLASS_PANE BLAZE_POWDER IRON_BOOTS NAME_TAG ENDER_PEARL STAINED_GLASS_PANE STAINED_GLASS_PANE BARRIER", types);
	}
	
	@Test
	public void particleMenuHoldsOnlyPermittedTrails() {
		Inventory inv = click(menu("Al", "system.partikel.Lava"), 10);
		assertEquals("§c§lPartikel", inv.getName());
		for(int i = 0; i < 27; i++) {
			assertEquals(i == 10, inv.getItem(i) != null);
		}
	}
	
	@Test
	public void fireTrailSendsFlameToEveryPlayerEachTick() {
		Player bo = server.join("Bo").getPlayer();
		// Nodes match literally, so system.* counts only where the plugin checks that exact
		// string.
		Player p = menu("Al", "system.*");
		click(p, 10);
		assertNull(click(p, 9));
		tick(2);
		for(Player x : new Player[] {p, bo}) {
			// Two ticks give two packets to every online player, at the start position (0, 64, 0)
			// with y lifted to 64.2.
			assertEquals("[FLAME 0.0 64.2 0.0, FLAME 0.0 64.2 0.0]", sent(x).toString());
		}
	}
	
	@Test
	public void bootsMenuColoursAndPutsOnBoots() {
		Player p = menu("Al", "system.*");
		Inventory inv = click(p, 12);
		assertEquals("§a§lBoots", inv.getName());
		assertEquals("LEATHER_BOOTS 0 x1 §5§lMagic Boots PURPLE", inv.getItem(16) + "");
		// Slot 0 leaves the same boots menu open; slot 23 closes it and puts on diamond boots.
		assertSame(inv, click(p, 0));
		assertNull(click(p, 23));
		assertEquals(Material.DIAMOND_BOOTS, p.getInventory().getBoots().getType());
	}
	
	@Test
	public void onlyDiamondBootsAllowFlight() {
		Player p = server.join("Al").getPlayer();
		fire(new PlayerMoveEvent(p));
		p.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
		fire(new PlayerMoveEvent(p));
		assertTrue(p.getAllowFlight());
		p.getInventory().setBoots(new ItemStack(Material.AIR));
		fire(new PlayerMoveEvent(p));
		assertFalse(p.getAllowFlight());
	}
	
	@Test
	public void nameTagOpensEmptyComingSoon() {
		Inventory inv = click(menu("Al"), 14);
		assertEquals("§4§lComming soon", inv.getName());
		for(int i = 0; i < 27; i++) {
			assertNull(inv.getItem(i));
		}
	}
	
	@Test
	public void onlyPremiumGetsEnderPearls() {
		Player p = menu("Al", "system.lobbyitems.premium");
		Player q = menu("Bo");
		click(p, 16);
		click(q, 16);
		// With the premium node the click closes the menu and gives 8 pearls; without it the menu
		// stays open and slot 0 stays empty.
		assertNull(click(p, 0));
		assertEquals("ENDER_PEARL 0 x8 §2§lEnderperle", p.getInventory().getItem(0) + "");
		assertEquals("§3§lLobby-Items", click(q, 0).getName());
		assertNull(q.getInventory().getItem(0));
	}
	
	@Test
	public void barrierRemovesTrailBootsAndSlot0() {
		Player p = menu("Al", "system.*");
		click(p, 10);
		click(p, 9);
		p.getInventory().setItem(0, new ItemStack(Material.ENDER_PEARL));
		p.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
		// Reopens the main menu and clicks the barrier in slot 22.
		click(open(p, Action.RIGHT_CLICK_AIR), 22);
		// Clearing earlier packets lets a single tick show that the trail has stopped.
		sent(p).clear();
		tick(1);
		assertTrue(sent(p).isEmpty());
		assertEquals(Material.AIR, p.getInventory().getBoots().getType());
		assertEquals(Material.AIR, p.getInventory().getItem(0).getType());
	}
	
	@Test
	public void damageIsCancelled() {
		assertTrue(fire(new EntityDamageEvent()).isCancelled());
	}
}
