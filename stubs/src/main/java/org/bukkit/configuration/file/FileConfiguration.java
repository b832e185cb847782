package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration: top-level keys, with defaults. */
public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = new HashMap<>();

	/** Stand-in for Bukkit's FileConfigurationOptions. */
	public class Options {
		public Options copyDefaults(boolean value) {
			if (value)
				defaults.forEach(values::putIfAbsent);
			return this;
		}
	}

	public Options options() {
		return new Options();
	}

	public void setDefaults(FileConfiguration newDefaults) {
		defaults = newDefaults.values;
	}

	/**
	 * Paths are whole top-level keys here, dots included; Bukkit splits a path at dots into nested
	 * sections.
	 */
	private Object get(String path) {
		return values.getOrDefault(path, defaults.get(path));
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		// A set value that is not a Boolean gives false; Bukkit uses the default then.
		return get(path) instanceof Boolean value && value;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> value)
			value.forEach(item -> list.add(String.valueOf(item)));
		return list;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			DumperOptions options = new DumperOptions();
			options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
			new Yaml(options).dump(values, writer);
		}
	}
}
