package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginLoader;

/** Stand-in for Bukkit's JavaPlugin: its config is plugins/NAME/config.yml over the jar's config.yml. */
public class JavaPlugin implements CommandExecutor {
	private static final PluginLoader loader = new PluginLoader();
	private String name;
	private FileConfiguration config;

	/** Called by the stand-in server with the plugin.yml name. */
	public final void init(String pluginName) {
		name = pluginName;
	}

	public String getName() {
		return name;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Command getCommand(String commandName) {
		return Bukkit.getServer().getPluginCommand(commandName);
	}

	public PluginLoader getPluginLoader() {
		return loader;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile());
			// Without a config.yml in the jar this throws on a null stream; Bukkit's JavaPlugin
			// just loads no defaults.
			config.setDefaults(YamlConfiguration.loadConfiguration(
					new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			Logger.getLogger("Minecraft").severe("Could not save " + configFile() + ": " + e);
		}
	}

	private File configFile() {
		return new File("plugins/" + name, "config.yml");
	}
}
