/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit.scoreboard;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {

    private final Map<String, Team> teams = new LinkedHashMap<>();

    public Team registerNewTeam(String name) {
        // A name already taken replaces the old team here; Bukkit throws IllegalArgumentException.
        Team team = new Team(name);
        teams.put(name, team);
        return team;
    }

    public Collection<Team> getTeams() {
        return teams.values();
    }
}
