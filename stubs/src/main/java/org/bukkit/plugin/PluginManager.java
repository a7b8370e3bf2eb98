// Bukkit stand-in.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import stub.Server;

public class PluginManager {
	/**
	 * Ignores the plugin, which Bukkit requires to be enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { Server.listeners.add(listener); }
}
