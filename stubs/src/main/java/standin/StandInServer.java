// Stand-in for the server that hosts the plug-in: it enables the plug-in plugin.yml names, runs
// each line typed as a command at its console, and disables it at the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public final JavaPlugin plugin;
	public final StandInConsole console;

	@SuppressWarnings("unchecked")
	public StandInServer(File pluginsFolder, String... permissions) throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		// Only the command names are taken, and aliases declared in plugin.yml are ignored, unlike
		// Bukkit, which registers them too.
		plugin.init(new File(pluginsFolder, (String) description.get("name")), ((Map<String, Object>) description.get("commands")).keySet());
		console = new StandInConsole(permissions);
		plugin.onEnable();
	}

	public boolean dispatch(String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		Command command = plugin.getCommand(words[0].toLowerCase());
		if (command == null) console.sendMessage("Unknown command: /" + words[0]);
		return command != null && command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"), args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) server.dispatch(line);
		server.plugin.onDisable();
	}

	public static class StandInConsole implements CommandSender {

		public final List<String> messages = new ArrayList<String>();
		private final List<String> permissions;

		StandInConsole(String... permissions) {
			this.permissions = Arrays.asList(permissions);
		}

		public void sendMessage(String message) {
			System.out.println(message);
			messages.add(message);
		}

		public boolean hasPermission(String name) {
			// Only the names passed to the constructor count, unlike a Bukkit console, which as an
			// operator holds op-default permissions.
			return permissions.contains(name);
		}
	}
}
