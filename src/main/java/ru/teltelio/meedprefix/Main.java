/*
 * Enables the plugin: copies config.yml and gui.yml into the data folder when they are missing,
 * loads both, looks up the economy and permission services, and binds both commands and the event
 * listener. Other classes reach all of these through the static fields and getters, which hold
 * null until onEnable has run.
 */
package ru.teltelio.meedprefix;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import ru.teltelio.meedprefix.commands.CommandListener;
import ru.teltelio.meedprefix.listeners.EventListener;

public class Main extends JavaPlugin {

	public static Economy economy;
	public static Permission perms;
	private static FileConfiguration cfg;
	private static FileConfiguration gui;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		File guiFile = new File(getDataFolder(), "gui.yml");
		if (!guiFile.exists()) {
			saveResource("gui.yml", false);
		}
		// config.yml is read only after saveDefaultConfig has run, so a first start loads the
		// bundled copy.
		cfg = getConfig();
		gui = YamlConfiguration.loadConfiguration(guiFile);
		economy = Bukkit.getServicesManager().load(Economy.class);
		perms = Bukkit.getServicesManager().load(Permission.class);
		getCommand("meedprefix").setExecutor(new CommandListener());
		getCommand("meedtitle").setExecutor(new CommandListener());
		Bukkit.getPluginManager().registerEvents(new EventListener(), this);
	}

	public static FileConfiguration getCfg() {
		return cfg;
	}

	public static FileConfiguration getGui() {
		return gui;
	}

	public static String getMessage(String key) {
		return cfg.getString(key);
	}

	public static String getMessageGui(String path) {
		return gui.getString(path);
	}
}
