package org.bukkit;

import org.bukkit.plugin.PluginManager;

/** Stand-in for Bukkit's Bukkit. */
public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server;
	}

	/**
	 * Replaces any earlier server; Bukkit's setter throws once a server is set.
	 */
	static void setServer(Server newServer) {
		server = newServer;
	}
}
