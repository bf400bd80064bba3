/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit;

public enum Material {
    WOOL, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS, IRON_SWORD, APPLE
}
