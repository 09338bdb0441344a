package zalnolia;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Single executor for every link command; it branches on the alias typed, so one instance serves
 * any of the registered names.
 */
public class link implements CommandExecutor{
	
	private main plugin;
	
	public link(main pl) {
        this.plugin = pl;
    }

	
	
	@SuppressWarnings("null")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Any sender may run these commands: a player, the console or a command block.
		CommandSender p = sender;
		
		// The prefix always ends in one space, so messages built as prefix plus text read "Prefix
		// text".
		String prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + " ");
		// All links are read once per call, before any reload, so a reload only shows its new
		// values on the next command.
		String yt = plugin.getConfig().getString("YouTube");
		String forum = plugin.getConfig().getString("Forum");
		String sito = plugin.getConfig().getString("Sito");
		String store = plugin.getConfig().getString("Store");
		String ts = plugin.getConfig().getString("TeamSpeak3");
		String facebook = plugin.getConfig().getString("Facebook");
		String twitter = plugin.getConfig().getString("Twitter");
		

		// The label is the alias as typed, so matching is case-insensitive.
		if(label.equalsIgnoreCase("zalnolia") && p.hasPermission("al.admin")){
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e----------[&cZalnoLia&e]----------"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/zalnolia &7- &8Help"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/link &7- &8Mostra tutti i link"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/youtube &7- &8Link Canale YT"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/forum &7- &8Link Forum"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/sito &7- &8Link Sito Web"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/store &7- &8Link Store"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/teamspeak &7- &8Link Server TS"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/facebook &7- &8Link Pagina Facebook"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/twitter &7- &8Link Pagina Twitter"));
			
		}else if(label.equalsIgnoreCase("zalnolia")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cNon hai il permesso!"));
		}
		
		if(label.equalsIgnoreCase("link")){
			
			// Only a first argument of "reload" triggers a reload. Any other argument, or none,
			// lists every link.
			if(args.length > 0 && args[0].equalsIgnoreCase("reload") && p.hasPermission("al.admin")){
				
				plugin.reloadConfig();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&2Config ricaricato."));
				
			}else if(args.length > 0 && args[0].equalsIgnoreCase("reload")){
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&cNon hai il permesso!"));
			}else{
				p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', "&7Link:"));
				p.sendMessage("YouTube: " + ChatColor.translateAlternateColorCodes('&', yt));
				p.sendMessage("Forum: " + ChatColor.translateAlternateColorCodes('&', forum));
				p.sendMessage("Sito: " + ChatColor.translateAlternateColorCodes('&', sito));
				p.sendMessage("Store: " + ChatColor.translateAlternateColorCodes('&', store));
				p.sendMessage("TeamSpeak: " + ChatColor.translateAlternateColorCodes('&', ts));
				p.sendMessage("Facebook: " + ChatColor.translateAlternateColorCodes('&', facebook));
				p.sendMessage("Twitter: " + ChatColor.translateAlternateColorCodes('&', twitter));
			}
			
		}
		
		// Each check stands alone, but a label matches at most one of them.
		if(label.equalsIgnoreCase("youtube")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', yt));
		}
		
		if(label.equalsIgnoreCase("forum")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', forum));
		}
		
		if(label.equalsIgnoreCase("sito")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', sito));
		}
		
		if(label.equalsIgnoreCase("store")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', store));
		}
		
		if(label.equalsIgnoreCase("teamspeak")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', ts));
		}
		
		if(label.equalsIgnoreCase("facebook")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', facebook));
		}
		
		if(label.equalsIgnoreCase("twitter")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', twitter));
		}
		
		
		// Returning true tells Bukkit the command was handled, so it sends no usage text.
		return true;
		
	}

}
