/*
 * Presents one input stack and one output stack to JEI as a recipe, and turns recipe maps keyed by
 * input into lists of such wrappers. The compressor and extractor makers reuse the generic wrap
 * helper with their own constructors, so all three machines share one conversion path.
 */
package com.telnerio.orecraft.core.integration.jei.core;

import com.telnerio.orecraft.machine.core.recipe.GrinderRecipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class GrinderRecipe implements IRecipeWrapper {
	private final ItemStack input;
	private final ItemStack output;

	public GrinderRecipe(ItemStack input, ItemStack output) {
		this.input = input;
		this.output = output;
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		// Each stack goes to JEI exactly as it was given to the constructor, with no copy or count
		// change made here.
		ingredients.setInput(ItemStack.class, input);
		ingredients.setOutput(ItemStack.class, output);
	}

	public static class RecipeMaker {
		public static List<GrinderRecipe> getGrindingRecipes(IJeiHelpers helpers) {
			return wrap(GrinderRecipes.getInstance().getGrindingList(), GrinderRecipe::new);
		}

		/**
		 * Builds one wrapper per map entry, in the map's iteration order. An empty map gives an
		 * empty list, and the list is new on each call, so callers may change it.
		 */
		static <T> List<T> wrap(Map<ItemStack, ItemStack> list, BiFunction<ItemStack, ItemStack, T> recipe) {
			List<T> recipes = new ArrayList<T>();
			for (Map.Entry<ItemStack, ItemStack> entry : list.entrySet())
				recipes.add(recipe.apply(entry.getKey(), entry.getValue()));
			return recipes;
		}
	}
}
