/*
 * Holds the extractor's input-to-result pairs in one shared instance, filled with three pairs when
 * the class loads and open to more through addExtractingRecipe. A lookup scans the pairs in
 * insertion order, matches on item and damage but not count, and returns the stored result stack
 * itself.
 */
package com.telnerio.orecraft.machine.core.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class ExtractorRecipes {
	private static final ExtractorRecipes INSTANCE = new ExtractorRecipes();
	/**
	 * Insertion order is kept, so when two inputs overlap the one added first wins the scan.
	 */
	private final Map<ItemStack, ItemStack> extracting_list = new LinkedHashMap<ItemStack, ItemStack>();

	private ExtractorRecipes() {
		addExtractingRecipe(new ItemStack(Blocks.field_150351_n), new ItemStack(Items.field_151145_ak));
		// A result may carry a count and damage of its own: this one gives 3 items with damage 15.
		addExtractingRecipe(new ItemStack(Items.field_151103_aS), new ItemStack(Items.field_151100_aR, 3, 15));
		addExtractingRecipe(new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151042_j, 2));
	}

	public static ExtractorRecipes getInstance() {
		return INSTANCE;
	}

	public void addExtractingRecipe(ItemStack input, ItemStack output) {
		// Each call adds a pair that the scan reaches only if no earlier key matches the same
		// stack.
		this.extracting_list.put(input, output);
	}

	/** The result for the input's item and damage, or the empty stack when there is no recipe. */
	public ItemStack getExtractingResult(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> entry : this.extracting_list.entrySet()) {
			if (entry.getKey().func_77969_a(stack)) {
				// The stored stack is returned, not a copy, so a caller that changes it changes
				// the recipe.
				return entry.getValue();
			}
		}
		return ItemStack.field_190927_a;
	}

	/**
	 * The live map; changes to it change every later lookup.
	 */
	public Map<ItemStack, ItemStack> getExtractingList() {
		return this.extracting_list;
	}
}
