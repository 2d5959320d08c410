/*
 * Bukkit plugin that prints a status banner to the server console when it is enabled and disabled.
 * It also answers a player's command by listing the online players who hold the
 * rgyoutubers.youtubers permission.
 */
package me.quanorex.com;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	
  public void onEnable()
  {
    Bukkit.getConsoleSender().sendMessage("§7===============[§cRGYoutubers§5]===============");
    Bukkit.getConsoleSender().sendMessage(" §6Status: §aAtivado");
    Bukkit.getConsoleSender().sendMessage(" §6Feito por: §aPluginDev");
    // The version shown is read from the plugin's description file, plugin.yml.
    Bukkit.getConsoleSender().sendMessage(" §6Versao: §a" + getDescription().getVersion());
    Bukkit.getConsoleSender().sendMessage("§7===============[§cRGYoutubers§5]===============");
  }
  
  public void onDisable()
  {
    Bukkit.getConsoleSender().sendMessage("§7===============[§cRGYoutubers§5]===============");
    Bukkit.getConsoleSender().sendMessage(" §4Status: §cDesativado");
    Bukkit.getConsoleSender().sendMessage(" §4Feito por: §cPluginDev");
    Bukkit.getConsoleSender().sendMessage(" §4Versao: §c" + getDescription().getVersion());
    Bukkit.getConsoleSender().sendMessage("§7===============[§cRGYoutubers§5]===============");
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    // Console and command blocks get a refusal instead of a list; returning true still marks the
    // command as handled.
    if (!(sender instanceof Player))
    {
      sender.sendMessage("§cSomente Jogadores podem utilizar isso");
      return true;
    }
    Player p = (Player)sender;
    if (cmd.getName().equalsIgnoreCase("youtubers")) {}
    // Holds the names shown so far; whether it is empty decides if the header is printed before
    // the first match and if the "none online" line is printed after the loop.
    ArrayList<String> youtubers = new ArrayList<>();
    StringBuilder messageBuilder = new StringBuilder();
    for (String arg : args) {
      messageBuilder.append(arg).append(" ");
    }
    for (Player online : Bukkit.getOnlinePlayers())
    {
      // Operators are excluded from the YouTuber list
      if ((online.hasPermission("rgyoutubers.youtubers")) && (!online.isOp()))
      {
        // The header is printed once, just before the first matching player.
        if (youtubers.isEmpty()) {
          p.sendMessage("§cYouTubers §6online no momento:");
        }
        p.sendMessage("§7[§c§lYT§7]: §6" + online.getName());
        youtubers.add(online.getName());
      }
    }
    if (youtubers.isEmpty()) {
      p.sendMessage("§cNão tem nenhum §6Youtuber §cOnline no Momento!");
    }
    // Always returns true, so Bukkit never shows the command's usage text.
    return true;
  }
}
