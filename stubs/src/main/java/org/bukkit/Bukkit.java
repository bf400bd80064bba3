/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit;

import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

    private static Server server;

    /** The server sets itself here before it creates the plug-in's class. */
    public static void setServer(Server s) {
        server = s;
    }

    public static Server getServer() {
        return server;
    }

    public static ScoreboardManager getScoreboardManager() {
        return server.getScoreboardManager();
    }
}
