/* Stand-in for the Bukkit API: what the plug-in calls. */
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {

    private final ItemStack[] storage = new ItemStack[36];
    /** Boots, leggings, chestplate, helmet. */
    private final ItemStack[] armor = new ItemStack[4];

    /** Empties the storage slots; worn armour stays. */
    public void clear() {
        Arrays.fill(storage, null);
    }

    public void setArmorContents(ItemStack[] items) {
        for (int i = 0; i < 4; i++) {
            armor[i] = items == null ? null : items[i];
        }
    }

    public void setBoots(ItemStack item) {
        armor[0] = item;
    }

    public void setLeggings(ItemStack item) {
        armor[1] = item;
    }

    public void setChestplate(ItemStack item) {
        armor[2] = item;
    }

    public void setHelmet(ItemStack item) {
        armor[3] = item;
    }

    /** Puts each item into the first free storage slot. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int i = Arrays.asList(storage).indexOf(null);
            // When storage is full the item is dropped silently; Bukkit returns it as left over.
            if (i >= 0) {
                storage[i] = item;
            }
        }
    }

    public ItemStack[] getContents() {
        return storage.clone();
    }

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }
}
