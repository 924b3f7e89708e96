/*
 * Wraps compressor recipes for JEI the same way as grinder recipes, with one input stack and one
 * output stack per wrapper.
 */
package com.telnerio.orecraft.core.integration.jei.core;

import com.telnerio.orecraft.machine.core.recipe.CompressorRecipes;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

public class CompressorRecipe extends GrinderRecipe {
	public CompressorRecipe(ItemStack input, ItemStack output) {
		super(input, output);
	}

	public static class RecipeMaker {
		public static List<CompressorRecipe> getCompressingRecipes(IJeiHelpers helpers) {
			// CompressorRecipe::new fits wrap's two-stack factory, so each map entry's key becomes
			// the input and its value the output.
			return GrinderRecipe.RecipeMaker.wrap(CompressorRecipes.getInstance().getCompressingList(), CompressorRecipe::new);
		}
	}
}
