// Stand-in for Bukkit's chat colours: the one that the plugins use.
package org.bukkit;

public enum ChatColor {
    RESET;

    @Override
    public String toString() {
        return "§r";
    }
}
