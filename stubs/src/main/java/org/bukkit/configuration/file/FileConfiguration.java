// Bukkit stand-in: YAML values under dotted paths.
package org.bukkit.configuration.file;

import java.util.*;
import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration {
	Map<String, Object> map;

	FileConfiguration(Map<String, Object> map) { this.map = map; }

	Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	/**
	 * A missing parent section throws here, where Bukkit creates it.
	 */
	public void set(String path, Object value) {
		int dot = path.lastIndexOf('.');
		(dot < 0 ? map : (Map<String, Object>) get(path.substring(0, dot))).put(path.substring(dot + 1), value);
	}

	public boolean contains(String path) { return get(path) != null; }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	/**
	 * Ignores deep, and a missing path gives a section rather than Bukkit's null.
	 */
	public ConfigurationSection getConfigurationSection(String path) { return deep -> ((Map<String, ?>) get(path)).keySet(); }
}
