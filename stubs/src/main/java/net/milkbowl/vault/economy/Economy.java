// Vault stand-in: balances by player name.
package net.milkbowl.vault.economy;

import java.util.*;
import org.bukkit.OfflinePlayer;

public class Economy {
	Map<String, Double> balances = new HashMap<>();

	public double getBalance(OfflinePlayer player) { return balances.getOrDefault(player.getName(), 0.0); }
	/**
	 * Never refuses here; Vault's version returns an EconomyResponse.
	 */
	public void withdrawPlayer(OfflinePlayer player, double amount) { depositPlayer(player, -amount); }
	public void depositPlayer(OfflinePlayer player, double amount) { balances.merge(player.getName(), amount, Double::sum); }
}
