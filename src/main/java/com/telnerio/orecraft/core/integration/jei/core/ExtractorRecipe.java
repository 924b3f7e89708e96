/*
 * Wraps extractor recipes for JEI the same way as grinder recipes, with one input stack and one
 * output stack per wrapper.
 */
package com.telnerio.orecraft.core.integration.jei.core;

import com.telnerio.orecraft.machine.core.recipe.ExtractorRecipes;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

public class ExtractorRecipe extends GrinderRecipe {
	public ExtractorRecipe(ItemStack input, ItemStack output) {
		super(input, output);
	}

	public static class RecipeMaker {
		public static List<ExtractorRecipe> getExtractingRecipes(IJeiHelpers helpers) {
			// ExtractorRecipe::new fits wrap's two-stack factory, so each map entry's key becomes
			// the input and its value the output.
			return GrinderRecipe.RecipeMaker.wrap(ExtractorRecipes.getInstance().getExtractingList(), ExtractorRecipe::new);
		}
	}
}
