package com.telnerio.orecraft.core.integration.jei.core;

import com.telnerio.orecraft.machine.core.recipe.GrinderRecipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
		ingredients.setInput(ItemStack.class, input);
		ingredients.setOutput(ItemStack.class, output);
	}

	public static class RecipeMaker {
		public static List<GrinderRecipe> getGrindingRecipes(IJeiHelpers helpers) {
			List<GrinderRecipe> recipes = new ArrayList<GrinderRecipe>();
			for (Map.Entry<ItemStack, ItemStack> entry : GrinderRecipes.getInstance().getGrindingList().entrySet())
				recipes.add(new GrinderRecipe(entry.getKey(), entry.getValue()));
			return recipes;
		}
	}
}
