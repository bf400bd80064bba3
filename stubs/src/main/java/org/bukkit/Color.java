/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit;

public final class Color {

    public static final Color RED = new Color("RED");
    public static final Color BLUE = new Color("BLUE");
    public static final Color GREEN = new Color("GREEN");
    public static final Color YELLOW = new Color("YELLOW");

    private final String name;

    private Color(String name) {
        this.name = name;
    }

    /**
     * Prints the name, unlike Bukkit's Color, which prints its RGB value.
     */
    public String toString() {
        return name;
    }
}
