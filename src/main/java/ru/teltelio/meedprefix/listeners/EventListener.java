/*
 * Turns clicks in the prefix and title GUIs into purchases or cosmetic changes. The open
 * inventory's title is compared with the configured GUI names, and the click is cancelled so items
 * cannot be taken. The clicked item's display name is matched against each configured item's name
 * to find its config key. Depending on that item's flags and the player's permission, the player
 * pays from the economy balance and is granted the item's permission, or has the prefix or suffix
 * applied or cleared through console commands.
 */
package ru.teltelio.meedprefix.listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import ru.teltelio.meedprefix.Main;
import ru.teltelio.meedprefix.utils.Econom;

public class EventListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		ItemStack ci = e.getCurrentItem();
		// The cast assumes the clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		if (p.getOpenInventory().getTitle().equals(Main.getMessageGui("prefix.name"))) {
			// Cancelling happens before any null check, so every click in this GUI is blocked,
			// including clicks on empty slots.
			e.setCancelled(true);
			// Empty slots and plain items without a display name cannot match a configured item,
			// so they are skipped.
			if (ci != null && ci.hasItemMeta() && ci.getItemMeta().hasDisplayName()) {

				for(String s : Main.getGui().getConfigurationSection("prefix.items").getKeys(false)) {
					String name = Main.getMessageGui("prefix.items." +s + ".name");
					// Items are identified only by display name; if two keys share a name, the
					// loop handles each in config order until a break or return.
					if (name.equals(ci.getItemMeta().getDisplayName())) {
						if (Main.getGui().contains("prefix.items." + s + ".prefix") && Main.getGui().getBoolean("prefix.items." + s + ".prefix")) {
							// For prefixes, lacking the permission means the item is not owned
							// yet, so the click is a purchase; owning it means the click applies
							// the prefix.
							if(!p.hasPermission(Main.getMessageGui("prefix.items." + s + ".prefix-permission"))) {
								// The balance is truncated to int before comparing, so a balance
								// of 99.9 becomes 99 and fails against a price of 100.
								int bal = (int) Econom.getBalance(p);
								int price = Main.getGui().getInt("prefix.items." + s + ".price");
								if (bal < price) {
									p.sendMessage(Main.getMessage("not-have-money-message").replace("%price%", price + ""));
									return;
								}
								// Money is withdrawn before the permission is granted; after
								// buying, the player must click again to actually apply the
								// prefix.
								Econom.withdraw(p, price);
				        		Main.perms.playerAdd(p , Main.getMessageGui("prefix.items." + s + ".prefix-permission"));
				        		p.sendMessage(Main.getMessage("success-buy-message")
				        						.replace("%prefix%", Main.getMessageGui("prefix.items." + s + ".prefix-name"))
				        						.replace("%price%", price + ""));
				        		p.closeInventory();
								break;
							} else {
								if(Main.getCfg().getBoolean("LuckPerms")) {
									// Each enabled config flag sends its own console command, so
									// several backends may be updated from one click.
									Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " meta setprefix \""
											+ Main.getMessageGui("prefix.items." + s + ".prefix-name") + "\"");
								}
								if(Main.getCfg().getBoolean("NameTagEdit")) {
									Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "nte player " + p.getName() + " prefix "
											+ Main.getMessageGui("prefix.items." + s + ".prefix-name"));
								}
								p.sendMessage(Main.getMessage("success-place-message")
										      .replace("%prefix%", Main.getMessageGui("prefix.items." + s + ".prefix-name")));
								break;
							}
						} else if(Main.getGui().contains("prefix.items." + s + ".clear") && Main.getGui().getBoolean("prefix.items." + s + ".clear")){
							if(Main.getCfg().getBoolean("PermissionsEx")) {
								Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " prefix \"\"");
							}
							if(Main.getCfg().getBoolean("LuckPerms")) {
								Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " meta removeprefix");
							}
							if(Main.getCfg().getBoolean("NameTagEdit")) {
								Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "nte player " + p.getName() + " clear");
							}
							p.sendMessage(Main.getMessage("success-clear-message"));
						}
					}
				}
			}
		}
        // Checked independently of the prefix block, so the same handler serves both GUIs.
        if (p.getOpenInventory().getTitle().equals(Main.getMessageGui("title.name"))) {
            e.setCancelled(true);
            if (ci != null && ci.hasItemMeta() && ci.getItemMeta().hasDisplayName()) {

                for(String s : Main.getGui().getConfigurationSection("title.items").getKeys(false)) {
                    String name = Main.getMessageGui("title.items." +s + ".name");
                    if (name.equals(ci.getItemMeta().getDisplayName())) {
                        if (Main.getGui().contains("title.items." + s + ".title") && Main.getGui().getBoolean("title.items." + s + ".title")) {
                            // The title branch tests ownership the other way round: having the
                            // permission applies the suffix, otherwise the title is bought.
                            if(p.hasPermission(Main.getMessageGui("title.items." + s + ".title-permission"))) {
                                if(Main.getCfg().getBoolean("LuckPerms")) {
                                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " meta setsuffix \""
                                            + Main.getMessageGui("title.items." + s + ".title-name") + "\"");
                                }
                                if(Main.getCfg().getBoolean("NameTagEdit")) {
                                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "nte player " + p.getName() + " suffix "
                                            + Main.getMessageGui("title.items." + s + ".title-name"));
                                }
                                p.sendMessage(Main.getMessage("title-success-place-message")
                                        .replace("%title%", Main.getMessageGui("title.items." + s + ".title-name")));
                                // Returning ends the handler, so no later key is examined.
                                return;
                            } else {
                                int bal = (int) Econom.getBalance(p);
                                int price = Main.getGui().getInt("title.items." + s + ".price");
                                if (bal < price) {
                                    p.sendMessage(Main.getMessage("not-have-money-message").replace("%price%", price + ""));
                                    return;
                                }
                                Econom.withdraw(p, price);
                                Main.perms.playerAdd(p , Main.getMessageGui("title.items." + s + ".title-permission"));
                                p.sendMessage(Main.getMessage("title-success-buy-message")
                                        .replace("%title%", Main.getMessageGui("title.items." + s + ".title-name"))
                                        .replace("%price%", price + ""));
                                p.closeInventory();
                                return;
                            }
                        } else if(Main.getGui().contains("title.items." + s + ".clear") && Main.getGui().getBoolean("title.items." + s + ".clear")){
                            if(Main.getCfg().getBoolean("PermissionsEx")) {
                                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " suffix \"\"");
                            }
                            if(Main.getCfg().getBoolean("LuckPerms")) {
                                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " meta removesuffix");
                            }
                            if(Main.getCfg().getBoolean("NameTagEdit")) {
                                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "nte player " + p.getName() + " clear");
                            }
                            p.sendMessage(Main.getMessage("title-success-clear-message"));
                        }
                    }
                }
            }
        }
	}
}
