/*
 * Static wrappers that pass a player and a whole-number amount to Main.economy to withdraw,
 * deposit or read the balance.
 */
package ru.teltelio.meedprefix.utils;

import org.bukkit.entity.Player;

import ru.teltelio.meedprefix.Main;

public class Econom {
	public static void withdraw(Player p, int amount) {
	    Main.economy.withdrawPlayer(p, amount);
	  }

	  public static void deposit(Player p, int amount) {
	    Main.economy.depositPlayer(p, amount);
	  }

	  public static double getBalance(Player p) {
	    return Main.economy.getBalance(p);
	  }
}
