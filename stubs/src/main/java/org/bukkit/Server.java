// Stand-in for Bukkit's Server; its main does the game server's part.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	/**
	 * Bukkit's Server is an interface with no main; this one loads plugin.yml's main class and
	 * replays a single sign edit.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.init(server, description);
		plugin.onEnable();
		
		String[] lines = {"", "", "", ""};
		System.arraycopy(args, 1, lines, 0, Math.min(args.length - 1, 4));
		SignChangeEvent event = new SignChangeEvent(new Player(args[0].split(",")), lines);
		server.pluginManager.callEvent(event);
		for (String line : lines) {
			System.out.println(line);
		}
		plugin.onDisable();
	}
}
