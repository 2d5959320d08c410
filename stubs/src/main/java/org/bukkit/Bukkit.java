// Stand-in for Bukkit's static entry point to the running server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static CommandSender getConsoleSender() {
        return server.console;
    }

    public static Player[] getOnlinePlayers() {
        return server.players.values().toArray(new Player[0]);
    }
}
