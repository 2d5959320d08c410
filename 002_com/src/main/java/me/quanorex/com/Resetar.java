/*
 * Puts a player's nickname back to their account name in the config, display name, list name and
 * name tag. It writes through Main.pl, so Main.onEnable must run first.
 */
package me.quanorex.com;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.kitteh.tag.TagAPI;

public class Resetar implements Listener, CommandExecutor{


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (!(sender instanceof Player)) {
			// Console senders get false, so Bukkit shows the usage text.
			return false;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("resetarfake")) {
			// This permission only decides whether the confirmation is sent; any player who runs
			// the command still gets the reset below.
			if (p.hasPermission("rgfake.resetar")) {


				p.sendMessage("§9[RGFake]" + " §cSeu nick foi resetado para §7" + p.getName());
			}

			Main.pl.getConfig().set(p.getName(), p.getName());
			Main.pl.saveConfig();

			p.setDisplayName("§f" + "§7" + p.getName() + "§f");
			p.setPlayerListName(p.getName());
			TagAPI.refreshPlayer(p);

		}
		return true;
	}
}
