package com.telnerio.orecraft.core.integration.jei.core;

import com.telnerio.orecraft.machine.core.recipe.ExtractorRecipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class ExtractorRecipe implements IRecipeWrapper {
	private final ItemStack input;
	private final ItemStack output;

	public ExtractorRecipe(ItemStack input, ItemStack output) {
		this.input = input;
		this.output = output;
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		ingredients.setInput(ItemStack.class, input);
		ingredients.setOutput(ItemStack.class, output);
	}

	public static class RecipeMaker {
		public static List<ExtractorRecipe> getExtractingRecipes(IJeiHelpers helpers) {
			List<ExtractorRecipe> recipes = new ArrayList<ExtractorRecipe>();
			for (Map.Entry<ItemStack, ItemStack> entry : ExtractorRecipes.getInstance().getExtractingList().entrySet())
				recipes.add(new ExtractorRecipe(entry.getKey(), entry.getValue()));
			return recipes;
		}
	}
}
