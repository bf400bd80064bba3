/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit;

public enum DyeColor {
    // The wool data values, as the game numbers them.
    YELLOW(4), BLUE(11), GREEN(13), RED(14);

    private final byte data;

    DyeColor(int data) {
        this.data = (byte) data;
    }

    public byte getData() {
        return data;
    }
}
