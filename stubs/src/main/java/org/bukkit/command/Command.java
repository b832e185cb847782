package org.bukkit.command;

/** Stand-in for Bukkit's Command and PluginCommand: a plugin.yml command and its executor. */
public class Command {
	private final String name;
	private CommandExecutor executor;

	public Command(String name, CommandExecutor executor) {
		this.name = name;
		this.executor = executor;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String[] args) {
		executor.onCommand(sender, this, name, args);
	}
}
