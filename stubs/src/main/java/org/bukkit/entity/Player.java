// Bukkit stand-in: what the player is shown goes to the console.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import stub.Server;

public class Player implements OfflinePlayer, CommandSender {
	public Set<String> permissions = new HashSet<>();
	String name;
	InventoryView own = new InventoryView(new Inventory(36, "Crafting")), view = own;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String message) { Server.out(name + ": " + message); }
	/**
	 * Only names added to the set count; Bukkit also weighs operator status and defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public InventoryView getOpenInventory() { return view; }

	public InventoryView openInventory(Inventory inventory) {
		Server.out(name + " opens " + (view = new InventoryView(inventory)).getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) Server.out("  " + slot + ": " + inventory.getItem(slot).getItemMeta().getDisplayName());
		}
		return view;
	}

	public void closeInventory() {
		Server.out(name + " closes " + view.getTitle());
		view = own;
	}
}
