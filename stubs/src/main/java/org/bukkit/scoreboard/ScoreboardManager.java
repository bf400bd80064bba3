/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class ScoreboardManager {

    /** Every scoreboard handed out, so that the server can tell which teams a player is on. */
    public final List<Scoreboard> scoreboards = new ArrayList<>();

    public Scoreboard getNewScoreboard() {
        Scoreboard board = new Scoreboard();
        scoreboards.add(board);
        return board;
    }
}
