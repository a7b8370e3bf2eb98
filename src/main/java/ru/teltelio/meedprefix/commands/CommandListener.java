/*
 * Handles the meedprefix and meedtitle commands. With no arguments, a player gets the matching GUI
 * inventory from GuiManager. With "setprice <key> <price>", the price stored under that item key
 * in Main.getGui() is replaced. Both labels share one executor, so the branch is chosen by
 * comparing the label string. Replies come from Main.getMessage templates with their placeholders
 * filled in.
 */
package ru.teltelio.meedprefix.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import ru.teltelio.meedprefix.Main;
import ru.teltelio.meedprefix.gui.GuiManager;
import ru.teltelio.meedprefix.utils.IntUtil;

public class CommandListener implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// This permission check runs before the label is examined, so it guards setprice for both
		// commands; other argument shapes pass through it unchecked.
		if (args.length == 3 && args[0].equals("setprice") && !sender.hasPermission("meedprefix.setprice")) {
			sender.sendMessage("§4No permission!");
			return true;
		}
		if(label.equals("meedprefix")) {
			if (args.length == 0) {
				// Console senders cannot open an inventory, so they are refused here.
				if (!(sender instanceof Player)) {
					sender.sendMessage("§4Command only for Players!");
					return true;
				}
				Player p = (Player) sender;
				Inventory prefix = GuiManager.PrefixGui(p);
				p.openInventory(prefix);
				return true;
			}
			if (args.length == 3) {
				if (args[0].equals("setprice")) {
					String name = args[1];
					String np = args[2];
					// The key must already exist under prefix.items, so setprice only changes
					// prices of configured items and never creates new ones.
					if (!Main.getGui().contains("prefix.items." + name)) {
						sender.sendMessage(Main.getMessage("unknown-prefix-message").
								replace("%prefix%", name));
						return true;
					}
					if(!IntUtil.isInt(np)) {
						sender.sendMessage(Main.getMessage("dont-integer-message")
								.replace("%prefix%", name)
								.replace("%string%", np));
						return true;
					}
					// isInt has already passed, so parseInt is expected to succeed; for example
					// "250" stores 250 at prefix.items.<key>.price.
					int newprice = Integer.parseInt(np);
					Main.getGui().set("prefix.items." + name +".price", newprice);
					sender.sendMessage(Main.getMessage("success-set-price-message")
													.replace("%prefix%", Main.getMessageGui("prefix.items." + name +".prefix-name"))
													.replace("%newprice%", np));
					return true;
				}
			}
		}
		if(label.equals("meedtitle")) {
            if (args.length == 0) {
                if (!(sender instanceof Player)) {
                    sender.sendMessage("§4Command only for Players!");
                    return true;
                }
                Player p = (Player) sender;
                Inventory title = GuiManager.TitleGui(p);
                p.openInventory(title);
                return true;
            }
            if (args.length == 3) {
                if (args[0].equals("setprice")) {
                    String name = args[1];
                    String np = args[2];
                    // Mirrors the prefix branch, but looks up title.items and uses the title
                    // message keys.
                    if (!Main.getGui().contains("title.items." + name)) {
                        sender.sendMessage(Main.getMessage("unknown-title-message").
                                replace("%title%", name));
                        return true;
                    }
                    if(!IntUtil.isInt(np)) {
                        sender.sendMessage(Main.getMessage("dont-integer-message")
                                .replace("%string%", np));
                        return true;
                    }
                    int newprice = Integer.parseInt(np);
                    Main.getGui().set("title.items." + name +".price", newprice);
                    sender.sendMessage(Main.getMessage("title-success-set-price-message")
                            .replace("%title%", Main.getMessageGui("title.items." + name +".title-name"))
                            .replace("%newprice%", np));
                    return true;
                }
            }
        }
		 // Returning false for any unmatched label or argument shape lets Bukkit show the
		 // command's usage.
		 return false;
	}
}
