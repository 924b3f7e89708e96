package com.telnerio.orecraft.machine.core.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class CompressorRecipes {
	private static final CompressorRecipes INSTANCE = new CompressorRecipes();
	private final Map<ItemStack, ItemStack> compressing_list = new LinkedHashMap<ItemStack, ItemStack>();

	private CompressorRecipes() {
		// A machine takes one input an operation: no other recipe may turn a result back into more.
		addCompressingRecipe(new ItemStack(Blocks.field_150354_m), new ItemStack(Blocks.field_150322_A));
		addCompressingRecipe(new ItemStack(Items.field_151044_h, 1), new ItemStack(Items.field_151045_i));
	}

	public static CompressorRecipes getInstance() {
		return INSTANCE;
	}

	public void addCompressingRecipe(ItemStack input, ItemStack output) {
		this.compressing_list.put(input, output);
	}

	/** The result for the input's item and damage, or the empty stack when there is no recipe. */
	public ItemStack getCompressingResult(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> entry : this.compressing_list.entrySet()) {
			if (entry.getKey().func_77969_a(stack)) {
				return entry.getValue();
			}
		}
		return ItemStack.field_190927_a;
	}

	public Map<ItemStack, ItemStack> getCompressingList() {
		return this.compressing_list;
	}
}
