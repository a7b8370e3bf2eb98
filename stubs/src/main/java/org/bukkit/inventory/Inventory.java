// Bukkit stand-in.
package org.bukkit.inventory;

public class Inventory {
	String title;
	ItemStack[] items;

	public Inventory(int size, String title) { this.title = title; items = new ItemStack[size]; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack item) { items[index] = item; }
}
