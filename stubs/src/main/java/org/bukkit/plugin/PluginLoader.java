package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's PluginLoader: runs a plugin's onEnable and onDisable. */
public class PluginLoader {
	private final Logger log = Logger.getLogger("Minecraft");

	public void enablePlugin(JavaPlugin plugin) {
		log.info("Enabling " + plugin.getName());
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		log.info("Disabling " + plugin.getName());
		plugin.onDisable();
	}
}
