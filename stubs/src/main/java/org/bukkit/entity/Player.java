// Stand-in for Bukkit's online player: prints what the player's client would show.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private final List<String> permissions;
    private String displayName;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
        displayName = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return isOp() || permissions.contains(permission);
    }

    public boolean isOp() {
        return permissions.contains("op");
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * The name is only printed here, while Bukkit shows it in every client's tab list.
     */
    public void setPlayerListName(String listName) {
        if (listName.length() > 16) {
            throw new IllegalArgumentException("list name over 16 characters: " + listName);
        }
        Bukkit.getServer().out.println("[list] " + name + " is listed as " + listName);
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().out.println("[" + name + "] " + message);
    }
}
