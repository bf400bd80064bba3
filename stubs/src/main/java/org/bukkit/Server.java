/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {

    PluginManager getPluginManager();

    ScoreboardManager getScoreboardManager();
}
