/*
 * Builds the prefix or title shop from gui.yml: a new 27-slot inventory titled by <type>.name,
 * with one name tag per key under <type>.items, named and placed by that key's name and slot
 * entries.
 */
package ru.teltelio.meedprefix.gui;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.teltelio.meedprefix.Main;

public class GuiManager {

	public static Inventory PrefixGui(Player p) {
		return shop("prefix");
	}

	public static Inventory TitleGui(Player p) {
		return shop("title");
	}

	private static Inventory shop(String type) {
		Inventory inv = Bukkit.createInventory(null, 27, Main.getMessageGui(type + ".name"));
		for (String s : Main.getGui().getConfigurationSection(type + ".items").getKeys(false)) {
			ItemStack item = new ItemStack(Material.NAME_TAG);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(Main.getMessageGui(type + ".items." + s + ".name"));
			item.setItemMeta(meta);
			// A missing slot entry reads as 0, and two keys with the same slot leave only the item
			// set last.
			inv.setItem(Main.getGui().getInt(type + ".items." + s + ".slot"), item);
		}
		return inv;
	}
}
