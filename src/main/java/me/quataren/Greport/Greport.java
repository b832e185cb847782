/*
 * Acts as the plugin entry point: on enable it prepares the report files, registers one
 * GreportCommands executor for three commands, then saves the default config and passes it to
 * GPConfig and GPDelete.
 */
package me.quataren.Greport;

import java.io.PrintWriter;
import java.util.logging.Logger;

public class Greport extends GPConfig {
	Logger log = Logger.getLogger("Minecraft");
	public PrintWriter outputStream = null;

	@Override
	public void onEnable() {

		start();

		// Runs after start(), so the static configs are still unset while start() runs.
		getConfig().options().copyDefaults(true);
		saveConfig();
		GPConfig.setConfig(getConfig());
		GPDelete.setConfig(getConfig());
	}

	private void start() {

		new GPFileWriter().onEnable();
		GreportCommands commands = new GreportCommands();
		getCommand("greport").setExecutor(commands);
		getCommand("gcheck").setExecutor(commands);
		getCommand("rlpl").setExecutor(commands);
	}
}
