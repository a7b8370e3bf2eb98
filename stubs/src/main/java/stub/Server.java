// Stand-in server: enables the plug-in of the plugin.yml on the class path, then runs console lines (README.md).
package stub;

import java.lang.reflect.Method;
import java.util.*;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static List<String> log = new ArrayList<>();
	public static Map<String, PluginCommand> commands = new HashMap<>();
	public static Map<Class<?>, Object> services = new HashMap<>();
	public static List<Listener> listeners = new ArrayList<>();
	public static Map<String, Object> plugin;
	static Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		start();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			try {
				run(in.nextLine());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void start() throws Exception {
		listeners.clear();
		players.clear();
		services.put(Economy.class, new Economy());
		services.put(Permission.class, new Permission());
		plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) plugin.get("commands")).keySet()) commands.put((String) name, new PluginCommand());
		((JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		out("Enabled " + plugin.get("name"));
	}

	public static void run(String line) throws Exception {
		String[] words = line.split(" ");
		if (line.startsWith("/")) {
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line.substring(1));
			return;
		}
		Player player = players.computeIfAbsent(words[0], Player::new);
		if (words[1].startsWith("/")) Bukkit.dispatchCommand(player, line.substring(line.indexOf('/') + 1));
		if (words[1].equals("money")) {
			Economy economy = (Economy) services.get(Economy.class);
			economy.depositPlayer(player, Double.parseDouble(words[2]));
			out(words[0] + " has " + economy.getBalance(player));
		}
		if (words[1].equals("click")) {
			InventoryClickEvent event = new InventoryClickEvent(player, Integer.parseInt(words[2]));
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Handlers run in getMethods order, without Bukkit's priorities or
					// ignoreCancelled skipping.
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
				}
			}
			out(line + (event.isCancelled() ? ": cancelled" : ""));
		}
	}

	public static void out(String line) {
		System.out.println(line);
		log.add(line);
	}
}
