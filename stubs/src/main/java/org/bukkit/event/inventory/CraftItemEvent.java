// Stand-in of the Bukkit server: a recipe is crafted; the crafter gets the inventory's result.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ShapelessRecipe;

public class CraftItemEvent extends Event {
    private final ShapelessRecipe recipe;
    private final CraftingInventory inventory;

    public CraftItemEvent(ShapelessRecipe recipe, CraftingInventory inventory) {
        this.recipe = recipe;
        this.inventory = inventory;
    }

    public ShapelessRecipe getRecipe() {
        return recipe;
    }

    public CraftingInventory getInventory() {
        return inventory;
    }
}
