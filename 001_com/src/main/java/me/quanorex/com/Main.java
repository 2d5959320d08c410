/*
 * Lets a player pick a fake nick by command: the words are joined, & becomes the § color prefix,
 * and the result is stored in the plugin config under the real name. It is then applied as display
 * name, list name and name tag. The name-tag listener hands each viewer the display name, so
 * TagAPI.refreshPlayer shows the new nick above the head. onEnable publishes this instance in pl
 * so Resetar can reach the same config.
 */
package me.quanorex.com;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.kitteh.tag.AsyncPlayerReceiveNameTagEvent;
import org.kitteh.tag.TagAPI;

public class Main extends JavaPlugin implements Listener {

    public static Plugin pl;

    @Override
    public void onEnable() {
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Resetar reads the config through pl, so it must be set before any reset command runs.
        pl = this;
        Bukkit.getConsoleSender().sendMessage("§9Plugin foi Habilitado, Feito por: AutorExemplo");
        getCommand("resetarfake").setExecutor(new Resetar());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("rgfake.user")) {
                if (args.length == 0) {
                    p.sendMessage("§cPor favor, escolha um nick.");
                    return true;
                }
                // Joins the args with single spaces, then drops the trailing one:
                // ["&aJoao","Silva"] gives "&aJoao Silva " and then "§aJoao Silva".
                String nick = "";
                for (String arg : args) {
                    nick += arg + " ";
                }
                nick = nick.substring(0, nick.length() - 1);
                nick = nick.replaceAll("&", "§");
                p.sendMessage("§9[RGFkae]§aSeu novo nick é: " + ChatColor.RESET + nick);
                getConfig().set(p.getName(), nick);
                saveConfig();
                p.setDisplayName(nick);
                // The list name is cut to its first 16 characters, while the display name keeps
                // the full nick.
                p.setPlayerListName(nick.length() > 16 ? nick.substring(0, 16) : nick);
                // Refreshing makes TagAPI fire onNameTag again, which now returns the new display
                // name.
                TagAPI.refreshPlayer(p);
                return true;
            } else {
                p.sendMessage("§cSem Permissão!");
            }
        } else {
            sender.sendMessage("§7Esse comando não pode ser utilizado pelo console!");
        }
        // Missing permission and console use both return false.
        return false;
    }

    @EventHandler
    public void onNameTag(AsyncPlayerReceiveNameTagEvent e) {
        Player p = e.getNamedPlayer();
        e.setTag(p.getDisplayName());
    }
}
