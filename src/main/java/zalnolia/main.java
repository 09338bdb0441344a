/*
 * Starts and stops the plugin: on enable it logs a message, binds every link command to the link
 * executor, then writes the default config to disk.
 */
package zalnolia;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	String name = "ZalnoLia";
	
	public void onEnable(){
		System.out.println(ChatColor.GREEN + "[" + name + "] abilitato con successo!");
		registerCommands();
		registerConfig();
	}
	
	public void onDisable(){
		System.out.println(ChatColor.RED + "[" + name + "] disattivato con successo!");
	}
	
	private void registerCommands(){
		// Each command gets its own link instance, but all of them read the same plugin config.
		this.getCommand("zalnolia").setExecutor(new link(this));
		this.getCommand("link").setExecutor(new link(this));
		this.getCommand("youtube").setExecutor(new link(this));
		this.getCommand("forum").setExecutor(new link(this));
		this.getCommand("sito").setExecutor(new link(this));
		this.getCommand("store").setExecutor(new link(this));
		this.getCommand("teamspeak").setExecutor(new link(this));
		this.getCommand("facebook").setExecutor(new link(this));
		this.getCommand("twitter").setExecutor(new link(this));
	}
	
	private void registerConfig(){
		// copyDefaults(true) copies the bundled default values into the loaded config, so
		// saveConfig writes any missing keys to the file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
