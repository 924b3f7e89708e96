package com.telnerio.orecraft.machine.core.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class GrinderRecipes {
	private static final GrinderRecipes INSTANCE = new GrinderRecipes();
	private final Map<ItemStack, ItemStack> grinding_list = new LinkedHashMap<ItemStack, ItemStack>();

	private GrinderRecipes() {
		addGrindingRecipe(new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150347_e));
		addGrindingRecipe(new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150351_n));
		addGrindingRecipe(new ItemStack(Blocks.field_150351_n), new ItemStack(Blocks.field_150354_m));
		addGrindingRecipe(new ItemStack(Blocks.field_150426_aN), new ItemStack(Items.field_151114_aO, 4));
		addGrindingRecipe(new ItemStack(Items.field_151072_bj), new ItemStack(Items.field_151065_br, 4));
		addGrindingRecipe(new ItemStack(Items.field_151103_aS), new ItemStack(Items.field_151100_aR, 4, 15));
		// A wet sponge grinds dry; the grinder fills a bucket in its power slot with the water.
		addGrindingRecipe(new ItemStack(Blocks.field_150360_v, 1, 1), new ItemStack(Blocks.field_150360_v, 1, 0));
	}

	public static GrinderRecipes getInstance() {
		return INSTANCE;
	}

	public void addGrindingRecipe(ItemStack input, ItemStack output) {
		this.grinding_list.put(input, output);
	}

	/** The result for the input's item and damage, or the empty stack when there is no recipe. */
	public ItemStack getGrindingResult(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> entry : this.grinding_list.entrySet()) {
			if (entry.getKey().func_77969_a(stack)) {
				return entry.getValue();
			}
		}
		return ItemStack.field_190927_a;
	}

	public Map<ItemStack, ItemStack> getGrindingList() {
		return this.grinding_list;
	}
}
