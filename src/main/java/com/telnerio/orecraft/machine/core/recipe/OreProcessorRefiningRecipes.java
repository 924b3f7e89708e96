/*
 * Keeps a fixed table of two input-to-result pairs in one shared instance, with no add method;
 * getRefiningResult returns the first pair whose input matches the stack's item and damage.
 */
package com.telnerio.orecraft.machine.core.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreProcessorRefiningRecipes {
	private static final OreProcessorRefiningRecipes INSTANCE = new OreProcessorRefiningRecipes();
	private final Map<ItemStack, ItemStack> refining_list = new LinkedHashMap<ItemStack, ItemStack>();

	private OreProcessorRefiningRecipes() {
		// Each input yields 2 of its result; the count is part of the stored stack.
		this.refining_list.put(new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151042_j, 2));
		this.refining_list.put(new ItemStack(Blocks.field_150352_o), new ItemStack(Items.field_151043_k, 2));
	}

	public static OreProcessorRefiningRecipes getInstance() {
		return INSTANCE;
	}

	/** The result for the input's item and damage, or the empty stack when there is no recipe. */
	public ItemStack getRefiningResult(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> entry : this.refining_list.entrySet()) {
			if (entry.getKey().func_77969_a(stack)) {
				// The stored stack, not a copy, so callers must copy it before changing it.
				return entry.getValue();
			}
		}
		return ItemStack.field_190927_a;
	}
}
