// Stand-in for TagAPI: sends a player's name tag to the other online players.
package org.kitteh.tag;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TagAPI {

    public static void refreshPlayer(Player player) {
        for (Player viewer : Bukkit.getOnlinePlayers()) {
            if (viewer != player) {
                AsyncPlayerReceiveNameTagEvent event = new AsyncPlayerReceiveNameTagEvent(player);
                Bukkit.getServer().getPluginManager().callEvent(event);
                Bukkit.getServer().out.println("[" + viewer.getName() + "] sees " + player.getName()
                        + " as " + event.getTag());
            }
        }
    }
}
