// Vault stand-in.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

public class Permission {
	/**
	 * Always true here; in Vault the result comes from the permissions plugin.
	 */
	public boolean playerAdd(Player player, String permission) { player.permissions.add(permission); return true; }
}
