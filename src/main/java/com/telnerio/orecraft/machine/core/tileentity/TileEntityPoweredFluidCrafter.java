package com.telnerio.orecraft.machine.core.tileentity;

import com.telnerio.orecraft.machine.core.recipe.FluidProcessorCraftRecipes;

import net.minecraft.item.ItemStack;

/**
 * Runs on the ore processor's slots, power, cycle, automation and NBT. Mode 1 (crafting) when the
 * input has a recipe, else mode 0, in which it does nothing.
 */
public class TileEntityPoweredFluidCrafter extends TileEntityPoweredOreProcessor {

	@Override
	public int getMode() {
		return getResult().func_190926_b() ? 0 : 1;
	}

	@Override
	protected ItemStack getResult() {
		return FluidProcessorCraftRecipes.getInstance().getRecipeResult(this.func_70301_a(0));
	}

	@Override
	public String func_70005_c_() {
		return "tile.powered_fluid_crafter.name";
	}
}
