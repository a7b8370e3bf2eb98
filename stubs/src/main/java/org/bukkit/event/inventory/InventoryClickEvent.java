// Bukkit stand-in: a click on a slot of the open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	Player player;
	int slot;
	boolean cancelled;

	public InventoryClickEvent(Player player, int slot) { this.player = player; this.slot = slot; }
	public Player getWhoClicked() { return player; }
	/**
	 * Reads the top inventory only; Bukkit's can return a bottom-inventory item.
	 */
	public ItemStack getCurrentItem() { return player.getOpenInventory().getTopInventory().getItem(slot); }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
