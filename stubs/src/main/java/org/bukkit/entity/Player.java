/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {

    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    /** Given by the server, as a permissions plug-in would; a new player has none. */
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    /** Set by the server when this player dies; null for a death with no player killer. */
    public Player killer;
    /** The server's main scoreboard, which holds no team, until another is set. */
    private Scoreboard scoreboard = new Scoreboard();

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Player getKiller() {
        return killer;
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void sendMessage(String message) {
        messages.add(message);
        // Also prints to the console, which a Bukkit player's sendMessage does not.
        System.out.println("[" + name + "] " + message);
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    /** A console has no client to send the inventory to. */
    public void updateInventory() {
    }
}
