package org.bukkit;

/** Stand-in for Bukkit's ChatColor: each color reads as its chat code. */
public enum ChatColor {
	DARK_GREEN('2'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
