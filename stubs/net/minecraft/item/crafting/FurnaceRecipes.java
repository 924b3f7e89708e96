// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smelting_list = new LinkedHashMap<ItemStack, ItemStack>();

	/**
	 * Only five recipes are added here, unlike Minecraft's much longer default list.
	 */
	private FurnaceRecipes() {
		func_151393_a(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 0.7F);
		func_151393_a(Blocks.field_150352_o, new ItemStack(Items.field_151043_k), 1.0F);
		func_151393_a(Blocks.field_150354_m, new ItemStack(Blocks.field_150359_w), 0.1F);
		func_151393_a(Blocks.field_150347_e, new ItemStack(Blocks.field_150348_b), 0.1F);
		func_151393_a(Blocks.field_150364_r, new ItemStack(Items.field_151044_h, 1, 1), 0.15F);
	}

	public static FurnaceRecipes func_77602_a() { return INSTANCE; }

	public void func_151393_a(Block input, ItemStack output, float xp) { func_151396_a(Item.func_150898_a(input), output, xp); }

	public void func_151396_a(Item input, ItemStack output, float xp) { func_151394_a(new ItemStack(input, 1, 32767), output, xp); }

	/**
	 * The experience argument is ignored here; Minecraft stores it for the furnace's experience
	 * lookup.
	 */
	public void func_151394_a(ItemStack input, ItemStack output, float xp) { smelting_list.put(input, output); }

	/** Damage 32767 in a recipe's input matches any damage. */
	public ItemStack func_151395_a(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> entry : smelting_list.entrySet()) {
			ItemStack input = entry.getKey();
			if (input.func_77973_b() == stack.func_77973_b() && (input.func_77960_j() == 32767 || input.func_77960_j() == stack.func_77960_j())) return entry.getValue();
		}
		return ItemStack.field_190927_a;
	}

}
