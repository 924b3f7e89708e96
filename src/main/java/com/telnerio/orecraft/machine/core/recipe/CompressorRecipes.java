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
		addCompressingRecipe(new ItemStack(Items.field_151114_aO, 1), new ItemStack(Blocks.field_150426_aN));
		addCompressingRecipe(new ItemStack(Items.field_151065_br, 1), new ItemStack(Items.field_151072_bj));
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
