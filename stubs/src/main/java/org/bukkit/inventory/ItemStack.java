/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit.inventory;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private final short data;
    private Color color;

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.amount = amount;
        this.data = data;
    }

    /** A copy of the item's meta; leather armour has a LeatherArmorMeta with its colour. */
    public ItemMeta getItemMeta() {
        return type.name().startsWith("LEATHER_") ? new LeatherArmorMeta(color) : new ItemMeta();
    }

    public void setItemMeta(ItemMeta meta) {
        // Only a leather colour is kept; Bukkit's ItemStack keeps any meta.
        if (meta instanceof LeatherArmorMeta) {
            color = ((LeatherArmorMeta) meta).getColor();
        }
    }

    /** For example "WOOL x1 GREEN" or "LEATHER_BOOTS x1 GREEN". */
    public String toString() {
        String s = type + " x" + amount;
        for (DyeColor dye : DyeColor.values()) {
            if (type == Material.WOOL && dye.getData() == data) {
                s += " " + dye;
            }
        }
        return color == null ? s : s + " " + color;
    }
}
