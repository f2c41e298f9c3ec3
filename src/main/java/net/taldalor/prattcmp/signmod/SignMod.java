/*
 * Bukkit plugin entry point: enabling registers the sign colour listener with the server and
 * prints a message, and disabling only prints a message, both naming the plugin and its version.
 */
package net.taldalor.prattcmp.signmod;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SignMod extends JavaPlugin {
	
	@Override
	public void onDisable() {
		PluginDescriptionFile description = this.getDescription();
		System.out.println(description.getName() + " version " + description.getVersion() + " has been disabled." );
	}
	
	@Override
	public void onEnable() {
		// Without this registration no sign text is ever rewritten.
		this.getServer().getPluginManager().registerEvents(new SignModColorListener(), this);
			
		PluginDescriptionFile description = this.getDescription();
		System.out.println(description.getName() + " version " + description.getVersion() + " has been enabled." );
	}
}
