package com.telnerio.orecraft.machine.core.recipe;

import com.telnerio.zeherlib.api.tesr.EnumTESRColour;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Combiner recipes. The pedestal stacks come in the order the centre lists them: n, s (or e, w);
 * n, s, e, w (or ne, nw, se, sw); n, s, e, w, ne, nw, se, sw. They must match in that order.
 */
public class CombinerCraftingHandler {
	private static final CombinerCraftingHandler INSTANCE = new CombinerCraftingHandler();
	private final List<CombinerRecipe> recipes = new ArrayList<CombinerRecipe>();

	private CombinerCraftingHandler() {
		Item r = Items.field_151137_ax, b = Items.field_151065_br, g = Items.field_151043_k;
		addRecipe(new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151043_k), 100, EnumTESRColour.RED.colour, r, r);
		addRecipe(new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151072_bj), 160, EnumTESRColour.ORANGE.colour, b, b, b, b);
		addRecipe(new ItemStack(Items.field_151044_h), new ItemStack(Items.field_151045_i), 300, EnumTESRColour.BLUE.colour, g, g, g, g, r, r, r, r);
	}

	public static CombinerCraftingHandler getInstance() {
		return INSTANCE;
	}

	public void addRecipe(ItemStack focus, ItemStack result, int process_time, float[] colour, Item... inputs) {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (Item item : inputs)
			stacks.add(new ItemStack(item));
		this.recipes.add(new CombinerRecipe(stacks, focus, result, process_time, colour));
	}

	/** The result for these pedestal stacks, or the empty stack when no recipe matches. */
	public ItemStack findMatchingRecipe(List<ItemStack> stacks, World world) {
		CombinerRecipe recipe = find(stacks);
		return recipe == null ? ItemStack.field_190927_a : recipe.result;
	}

	public ItemStack findFocusStack(List<ItemStack> stacks, World world) {
		CombinerRecipe recipe = find(stacks);
		return recipe == null ? ItemStack.field_190927_a : recipe.focus;
	}

	/** Ticks the combine takes, 0 when no recipe matches. */
	public int findProcessTime(List<ItemStack> stacks, World world) {
		CombinerRecipe recipe = find(stacks);
		return recipe == null ? 0 : recipe.process_time;
	}

	/** The laser's red, green and blue, white when no recipe matches. */
	public float[] findColour(List<ItemStack> stacks, World world) {
		CombinerRecipe recipe = find(stacks);
		return recipe == null ? EnumTESRColour.WHITE.colour : recipe.colour;
	}

	private CombinerRecipe find(List<ItemStack> stacks) {
		for (CombinerRecipe recipe : this.recipes) {
			if (recipe.inputs.size() != stacks.size())
				continue;
			boolean matches = true;
			for (int i = 0; i < stacks.size() && matches; i++)
				matches = recipe.inputs.get(i).func_77969_a(stacks.get(i));
			if (matches)
				return recipe;
		}
		return null;
	}

	private static class CombinerRecipe {
		final List<ItemStack> inputs;
		final ItemStack focus, result;
		final int process_time;
		final float[] colour;

		CombinerRecipe(List<ItemStack> inputs, ItemStack focus, ItemStack result, int process_time, float[] colour) {
			this.inputs = inputs;
			this.focus = focus;
			this.result = result;
			this.process_time = process_time;
			this.colour = colour;
		}
	}
}
