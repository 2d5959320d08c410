// Stand-in for TagAPI's name tag event: the tag that a player shows to one viewer.
package org.kitteh.tag;

import org.bukkit.entity.Player;

public class AsyncPlayerReceiveNameTagEvent {

    private final Player namedPlayer;
    private String tag;

    public AsyncPlayerReceiveNameTagEvent(Player namedPlayer) {
        this.namedPlayer = namedPlayer;
        tag = namedPlayer.getName();
    }

    public Player getNamedPlayer() {
        return namedPlayer;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
