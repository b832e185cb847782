package me.quataren.Greport;

import java.io.PrintWriter;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class Greport extends JavaPlugin {
	Logger log = Logger.getLogger("Minecraft");
	public PrintWriter outputStream = null;

	@Override
	public void onEnable() {

		start();

		// These two calls write any default keys missing from config.yml back to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	private void start() {

		getCommand("greport").setExecutor(new GreportCommands());
	}
}
