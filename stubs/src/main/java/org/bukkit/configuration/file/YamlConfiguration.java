// Bukkit stand-in, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	YamlConfiguration(Map<String, Object> map) { super(map); }

	/**
	 * Throws on a read failure; Bukkit logs it and returns an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return new YamlConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
