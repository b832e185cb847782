package org.bukkit.command;

/** Stand-in for Bukkit's CommandExecutor: returning false sends the command's usage. */
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
