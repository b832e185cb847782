package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player: one who joined at the stand-in server's console. */
public class Player implements CommandSender {
	private final String name;
	private final World world;
	private final Location location;
	private boolean op;

	public Player(String name, World world, Location location) {
		this.name = name;
		this.world = world;
		this.location = location;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public boolean hasPermission(String permission) {
		// Ops pass every check here; Bukkit refuses ops a permission whose default is false.
		return op || getServer().isGrantedByDefault(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message.replaceAll("\u00a7.", ""));
	}
}
