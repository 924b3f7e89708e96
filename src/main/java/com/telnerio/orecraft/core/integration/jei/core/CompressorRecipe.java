package com.telnerio.orecraft.core.integration.jei.core;

import com.telnerio.orecraft.machine.core.recipe.CompressorRecipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class CompressorRecipe implements IRecipeWrapper {
	private final ItemStack input;
	private final ItemStack output;

	public CompressorRecipe(ItemStack input, ItemStack output) {
		this.input = input;
		this.output = output;
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		ingredients.setInput(ItemStack.class, input);
		ingredients.setOutput(ItemStack.class, output);
	}

	public static class RecipeMaker {
		public static List<CompressorRecipe> getCompressingRecipes(IJeiHelpers helpers) {
			List<CompressorRecipe> recipes = new ArrayList<CompressorRecipe>();
			for (Map.Entry<ItemStack, ItemStack> entry : CompressorRecipes.getInstance().getCompressingList().entrySet())
				recipes.add(new CompressorRecipe(entry.getKey(), entry.getValue()));
			return recipes;
		}
	}
}
