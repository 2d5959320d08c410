/*
 * Resets a player's fake nick to the real name. It writes the real name into the shared config
 * through Main.pl and reapplies it as display name, list name and name tag.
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
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            // Console senders get false with no message.
            return false;
        }
        Player p = (Player)sender;
        if(cmd.getName().equalsIgnoreCase("resetarfake")) { 
            // The permission only decides whether the confirmation is sent, and the reset below
            // runs either way.
            if(p.hasPermission("rgfake.resetar")) {
                p.sendMessage("§9[RGFake] §cSeu nick foi resetado para §7" + p.getName()); 
            }
                // Stores the real name under its own key rather than removing the entry.
                Main.pl.getConfig().set(p.getName(), p.getName());
                Main.pl.saveConfig();
                p.setDisplayName(p.getName());
                p.setPlayerListName(p.getName());
                TagAPI.refreshPlayer(p);
        }
        return true;
    }
    
}
