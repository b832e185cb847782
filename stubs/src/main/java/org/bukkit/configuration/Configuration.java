package org.bukkit.configuration;

import java.util.List;

/** Stand-in for Bukkit's Configuration. */
public interface Configuration {
	List<String> getStringList(String path);
}
