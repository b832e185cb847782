package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import java.util.logging.Logger;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/** Stand-in for Bukkit's YamlConfiguration, reading YAML with SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {
	/** A file that is not there, or can't be read, gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		if (file.exists())
			try (Reader reader = new FileReader(file)) {
				return loadConfiguration(reader);
			} catch (IOException | YAMLException e) {
				Logger.getLogger("Minecraft").severe("Cannot load " + file + ": " + e);
			}
		return new YamlConfiguration();
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		Map<String, Object> loaded = new Yaml().load(reader);
		if (loaded != null)
			config.values.putAll(loaded);
		return config;
	}
}
