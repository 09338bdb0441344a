/*
 * Answers a set of chat commands by reading link strings from the plugin's config on every call
 * and sending them to whoever ran the command, with '&' colour codes translated. One executor
 * class serves all these commands and branches on the label the sender typed, so each label must
 * match one of the names compared below. The "zalnolia" label shows a help list to holders of
 * al.admin. The "link" label lists every link, or reloads the config when given a "reload"
 * argument. Each other label sends its single configured value.
 */
package zalnolia;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class link implements CommandExecutor{
	
	/**
	 * Plugin instance, used to read and reload the config.
	 */
	private main plugin;
	
	public link(main pl) {
        this.plugin = pl;
    }

	
	
	@SuppressWarnings("null")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The config is read on every command rather than cached, so values changed by /link
		// reload show at once. A space is appended before translation, so a prefix of "&6[ZL]"
		// becomes gold "[ZL] ".
		String prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + " ");
		String yt = plugin.getConfig().getString("YouTube");
		String forum = plugin.getConfig().getString("Forum");
		String sito = plugin.getConfig().getString("Sito");
		String store = plugin.getConfig().getString("Store");
		String ts = plugin.getConfig().getString("TeamSpeak3");
		String facebook = plugin.getConfig().getString("Facebook");
		String twitter = plugin.getConfig().getString("Twitter");
		

		// The label is tested before the permission, so a "zalnolia" sender without al.admin
		// reaches the else branch and gets the refusal.
		if(label.equalsIgnoreCase("zalnolia") && sender.hasPermission("al.admin")){
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e----------[&cZalnoLia&e]----------"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/zalnolia &7- &8Help"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/link &7- &8Mostra tutti i link"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/youtube &7- &8Link Canale YT"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/forum &7- &8Link Forum"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/sito &7- &8Link Sito Web"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/store &7- &8Link Store"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/teamspeak &7- &8Link Server TS"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/facebook &7- &8Link Pagina Facebook"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/twitter &7- &8Link Pagina Twitter"));
			
		}else if(label.equalsIgnoreCase("zalnolia")){
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cNon hai il permesso!"));
		}
		
		// These are separate ifs rather than else-ifs, but each label equals at most one compared
		// name, so at most one branch runs per call.
		if(label.equalsIgnoreCase("link")){
			
			// args.length is checked first so a bare /link never indexes an empty array; any other
			// first argument falls through to the full list.
			if(args.length > 0 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("al.admin")){
				
				// Only the file needs re-reading, because every value is fetched fresh on the next
				// call.
				plugin.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&2Config ricaricato."));
				
			}else if(args.length > 0 && args[0].equalsIgnoreCase("reload")){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cNon hai il permesso!"));
			}else{
				// The prefix was already translated when read, so only the heading text is
				// translated here.
				sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', "&7Link:"));
				// The field names are sent as plain text; only the configured value goes through
				// colour translation.
				sender.sendMessage("YouTube: " + ChatColor.translateAlternateColorCodes('&', yt));
				sender.sendMessage("Forum: " + ChatColor.translateAlternateColorCodes('&', forum));
				sender.sendMessage("Sito: " + ChatColor.translateAlternateColorCodes('&', sito));
				sender.sendMessage("Store: " + ChatColor.translateAlternateColorCodes('&', store));
				sender.sendMessage("TeamSpeak: " + ChatColor.translateAlternateColorCodes('&', ts));
				sender.sendMessage("Facebook: " + ChatColor.translateAlternateColorCodes('&', facebook));
				sender.sendMessage("Twitter: " + ChatColor.translateAlternateColorCodes('&', twitter));
			}
			
		}
		
		// Each single-link command sends just the translated configured value, with no prefix.
		if(label.equalsIgnoreCase("youtube")){
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', yt));
		}
		
		if(label.equalsIgnoreCase("forum")){
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', forum));
		}
		
		if(label.equalsIgnoreCase("sito")){
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', sito));
		}
		
		if(label.equalsIgnoreCase("store")){
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', store));
		}
		
		if(label.equalsIgnoreCase("teamspeak")){
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', ts));
		}
		
		if(label.equalsIgnoreCase("facebook")){
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', facebook));
		}
		
		if(label.equalsIgnoreCase("twitter")){
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', twitter));
		}
		
		
		// Returning true tells Bukkit the command was handled, so it sends no usage text.
		return true;
		
	}

}
