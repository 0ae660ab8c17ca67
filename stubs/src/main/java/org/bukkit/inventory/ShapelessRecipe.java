// Stand-in of the Bukkit server: a recipe whose ingredients may lie in any order.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe {
    private final ItemStack result;
    private final List<Material> ingredients = new ArrayList<>();

    public ShapelessRecipe(ItemStack result) {
        this.result = result;
    }

    public ShapelessRecipe addIngredient(Material ingredient) {
        // No nine-ingredient limit here; Bukkit throws past nine.
        ingredients.add(ingredient);
        return this;
    }

    public ItemStack getResult() {
        return result;
    }

    public List<Material> getIngredientList() {
        return ingredients;
    }
}
