package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server, Bukkit's Server and its PluginManager: a console that enables
 * the plugin that plugin.yml on the classpath describes, then reads lines: "join NAME WORLD X Y Z",
 * "op NAME" and "NAME /COMMAND ARGS..." (NAME console for the console). "stop", or the end of input,
 * disables the plugin.
 */
public class Server implements PluginManager {
	private static final Logger log = Logger.getLogger("Minecraft");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private Map<String, Map<String, Object>> permissions;
	private JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Logger root = Logger.getLogger("");
		for (Handler handler : root.getHandlers())
			root.removeHandler(handler);
		root.addHandler(new Handler() {
			public void publish(LogRecord record) {
				System.out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			public void flush() {}
			public void close() {}
		});
		Server server = new Server();
		Bukkit.setServer(server);
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init((String) description.get("name"));
		server.plugin = plugin;
		server.permissions = (Map<String, Map<String, Object>>) description.get("permissions");
		((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, command) ->
				server.commands.put(name, new Command(name, plugin)));
		plugin.getPluginLoader().enablePlugin(plugin);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.dispatch(line.trim().split(" +"));
			} catch (RuntimeException e) {
				log.severe("Could not run \"" + line + "\": " + e);
			}
		}
		plugin.getPluginLoader().disablePlugin(plugin);
	}

	private void dispatch(String[] words) {
		Player player = players.get(words[0]);
		CommandSender sender = words[0].equals("console") ? System.out::println : player;
		if (words[0].equals("join")) {
			World world = worlds.computeIfAbsent(words[2], name -> new World());
			player = new Player(words[1], world, new Location(Integer.parseInt(words[3]),
					Integer.parseInt(words[4]), Integer.parseInt(words[5])));
			players.put(words[1], player);
			world.getPlayers().add(player);
		} else if (words[0].equals("op")) {
			players.get(words[1]).setOp(true);
		} else if (sender != null && words.length > 1) {
			Command command = commands.get(words[1].substring(1));
			if (command == null)
				sender.sendMessage("Unknown command.");
			else
				command.execute(sender, Arrays.copyOfRange(words, 2, words.length));
		} else if (!words[0].isEmpty()) {
			System.out.println("Unknown; type join NAME WORLD X Y Z, op NAME, NAME|console /COMMAND ARGS... or stop");
		}
	}

	/** True when plugin.yml gives the permission the default true. */
	public boolean isGrantedByDefault(String permission) {
		Map<String, Object> declared = permissions.get(permission);
		// Only a default of boolean true grants here; Bukkit also reads op and not op, and a
		// permission with no stated default counts as op.
		return declared != null && Boolean.TRUE.equals(declared.get("default"));
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayer(String name) {
		// Exact, case-sensitive match only; Bukkit's getPlayer also accepts the start of a name,
		// ignoring case.
		return players.get(name);
	}

	@Override
	public JavaPlugin getPlugin(String name) {
		return plugin.getName().equals(name) ? plugin : null;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}
}
