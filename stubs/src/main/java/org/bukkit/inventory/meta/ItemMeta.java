/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit.inventory.meta;

public class ItemMeta {
}
