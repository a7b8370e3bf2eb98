// Bukkit stand-in: its data folder is plugins/<name>.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;
import stub.Server;

public abstract class JavaPlugin implements Plugin {
	File dataFolder = new File("plugins", (String) Server.plugin.get("name"));
	FileConfiguration config;

	public void onEnable() {}
	public File getDataFolder() { return dataFolder; }
	public PluginCommand getCommand(String name) { return Server.commands.get(name); }
	public void saveDefaultConfig() { saveResource("config.yml", false); }

	/**
	 * Ignores replace and silently keeps existing files; Bukkit warns, or overwrites them.
	 */
	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(dataFolder, resourcePath);
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/" + resourcePath)) {
			if (!file.exists()) Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Attaches no defaults from the bundled config.yml, unlike Bukkit.
	 */
	public FileConfiguration getConfig() {
		if (config == null) config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}
}
