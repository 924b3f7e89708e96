/*
 * Maps inputs to results in one shared instance with three fixed pairs; unlike the compressor,
 * extractor and grinder tables it has no add method and no map getter. A lookup walks the pairs in
 * insertion order and compares item and damage only, so the count on the given stack does not
 * matter.
 */
package com.telnerio.orecraft.machine.core.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class FluidProcessorCraftRecipes {
	private static final FluidProcessorCraftRecipes INSTANCE = new FluidProcessorCraftRecipes();
	private final Map<ItemStack, ItemStack> craft_list = new LinkedHashMap<ItemStack, ItemStack>();

	private FluidProcessorCraftRecipes() {
		// Damage tells the two ends apart: a damage 0 input gives a damage 1 output of the same
		// block.
		this.craft_list.put(new ItemStack(Blocks.field_150360_v, 1, 0), new ItemStack(Blocks.field_150360_v, 1, 1));
		this.craft_list.put(new ItemStack(Blocks.field_150354_m), new ItemStack(Blocks.field_150359_w));
		this.craft_list.put(new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150348_b));
	}

	public static FluidProcessorCraftRecipes getInstance() {
		return INSTANCE;
	}

	/** The result for the input's item and damage, or the empty stack when there is no recipe. */
	public ItemStack getRecipeResult(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> entry : this.craft_list.entrySet()) {
			if (entry.getKey().func_77969_a(stack)) {
				// The stored stack itself, so a caller must copy it before changing it.
				return entry.getValue();
			}
		}
		return ItemStack.field_190927_a;
	}
}
