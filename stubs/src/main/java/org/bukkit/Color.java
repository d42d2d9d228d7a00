// Stand-in for org.bukkit.Color.
package org.bukkit;

public enum Color {
	YELLOW, ORANGE, BLUE, PURPLE, WHITE
}
