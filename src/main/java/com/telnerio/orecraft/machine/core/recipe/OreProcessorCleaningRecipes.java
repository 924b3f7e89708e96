/*
 * Keeps a fixed table of three input-to-result pairs in one shared instance, with no add method.
 * getCleaningResult returns the first pair, in insertion order, whose input matches the stack's
 * item and damage, whatever the stack's count.
 */
package com.telnerio.orecraft.machine.core.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreProcessorCleaningRecipes {
	private static final OreProcessorCleaningRecipes INSTANCE = new OreProcessorCleaningRecipes();
	private final Map<ItemStack, ItemStack> cleaning_list = new LinkedHashMap<ItemStack, ItemStack>();

	private OreProcessorCleaningRecipes() {
		this.cleaning_list.put(new ItemStack(Blocks.field_150351_n), new ItemStack(Items.field_151145_ak));
		// A result can be more than one item: this input gives a stack of 2 on each lookup.
		this.cleaning_list.put(new ItemStack(Blocks.field_150365_q), new ItemStack(Items.field_151044_h, 2));
		this.cleaning_list.put(new ItemStack(Blocks.field_150482_ag), new ItemStack(Items.field_151045_i, 2));
	}

	public static OreProcessorCleaningRecipes getInstance() {
		return INSTANCE;
	}

	/** The result for the input's item and damage, or the empty stack when there is no recipe. */
	public ItemStack getCleaningResult(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> entry : this.cleaning_list.entrySet()) {
			if (entry.getKey().func_77969_a(stack)) {
				// The stored stack, not a copy, so callers that grow or shrink it change the
				// recipe.
				return entry.getValue();
			}
		}
		return ItemStack.field_190927_a;
	}
}
