// Bukkit stand-in.
package org.bukkit.plugin;

import stub.Server;

public class ServicesManager {
	public <T> T load(Class<T> service) { return service.cast(Server.services.get(service)); }
}
