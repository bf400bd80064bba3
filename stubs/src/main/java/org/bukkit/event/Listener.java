/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit.event;

public interface Listener {
}
