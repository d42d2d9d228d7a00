// Stand-in for org.bukkit.command.ConsoleCommandSender.
package org.bukkit.command;

public class ConsoleCommandSender {
	
	public void sendMessage(String message) {
		// Prints unchanged to System.out.
		System.out.println(message);
	}
}
