// Bukkit stand-in: a command that no plug-in here has is printed as "> command".
package org.bukkit;

import java.util.Arrays;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import stub.Server;

public final class Bukkit {
	public static CommandSender getConsoleSender() { return message -> Server.out("console: " + message); }
	public static PluginManager getPluginManager() { return new PluginManager(); }
	public static ServicesManager getServicesManager() { return new ServicesManager(); }
	/**
	 * The owner is dropped here; Bukkit keeps it as the holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = Server.commands.get(words[0]);
		if (command == null) Server.out("> " + commandLine);
		// No plugin.yml permission check runs first, unlike in Bukkit.
		return command != null && command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
