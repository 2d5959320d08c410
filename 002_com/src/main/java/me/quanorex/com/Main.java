/*
 * Lets a player pick a colored display nickname that replaces their name in chat, the player list
 * and the name tag above their head. On enable, it registers itself for events, saves its instance
 * in the static pl for Resetar, loads the config and hands the resetarfake command to Resetar.
 * onCommand handles any other command that has no executor of its own: it builds the nick, saves
 * it in the config under the player's name, then sets the display and list names. onNameTag copies
 * the display name into each tag.
 */
package me.quanorex.com;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.kitteh.tag.AsyncPlayerReceiveNameTagEvent;
import org.kitteh.tag.TagAPI;

public class Main extends JavaPlugin implements Listener{

	public static Plugin pl;


	public static FileConfiguration config = null;

	@Override
	public void onEnable(){
		Bukkit.getServer().getPluginManager().registerEvents(this,  this);
		pl=this;

		this.saveDefaultConfig();
		config = getConfig();

		Bukkit.getConsoleSender().sendMessage("§9Plugin foi Habilitado, Feito por: Fulano");

		getCommand("resetarfake").setExecutor(new Resetar());

	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player)sender;


			// Message texts come from config keys and use & as the color marker.
			if (!p.hasPermission("rgfake.user"))
			{
				p.sendMessage(config.getString("SemPermissao").replace("&", "§"));

				return true;
			}

			if (args.length == 0)
			{
				p.sendMessage(config.getString("Erro1").replace("&","§"));

				return true;
			}
			String nick = "";
			for (String arg : args)
			{
				nick = nick + arg + " ";
			}
			// Drops the trailing space; args is known to be non-empty here. ["&aBob","X"] gives
			// "&aBob X ", then "&aBob X", then "§aBob X".
			nick = nick.substring(0, nick.length() - 1);
			nick = nick.replaceAll("&", "§");

			p.sendMessage("§9[RGFake]" + "§aSeu novo nick é: " + ChatColor.RESET    + nick);



			this.getConfig().set(p.getName(), nick);

			this.saveConfig();

			p.setDisplayName("§f" + "§7" + nick + "§f");
			// Player list names are capped at 16 characters; "§7"+nick has length nick+2, so a
			// 20-character nick keeps "§7" and 14 characters.
			p.setPlayerListName(("§7" + nick).substring(0, Math.min(16, nick.length() + 2)));
			TagAPI.refreshPlayer(p);
			return true;
		}

		return false;
	}

	@EventHandler
	public void onNameTag(AsyncPlayerReceiveNameTagEvent e)
	{
		Player p = e.getNamedPlayer();
		// The tag comes from the display name set by either command.
		e.setTag(p.getDisplayName());
	}

}
