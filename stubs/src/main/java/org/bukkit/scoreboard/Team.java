/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {

    private final String name;
    private final Set<Player> players = new HashSet<>();
    private boolean friendlyFire = true;

    Team(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Unlike Bukkit, which moves an entry off its old team on the same scoreboard, this keeps both
     * memberships.
     */
    public void addPlayer(Player player) {
        players.add(player);
    }

    public boolean removePlayer(Player player) {
        return players.remove(player);
    }

    public boolean hasPlayer(Player player) {
        return players.contains(player);
    }

    public void setAllowFriendlyFire(boolean enabled) {
        friendlyFire = enabled;
    }

    public boolean allowFriendlyFire() {
        return friendlyFire;
    }
}
