/*
 * Gives the energized compressor container's layout a grinder recipe test; the energized extractor
 * container extends this class in turn, so a change here reaches it too.
 */
package com.telnerio.orecraft.machine.core.container;

import com.telnerio.orecraft.machine.core.recipe.GrinderRecipes;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** The compressor's slots, sync and shift-click with the grinder's recipes. */
public class ContainerEnergizedGrinder extends ContainerEnergizedCompressor {

	public ContainerEnergizedGrinder(InventoryPlayer invPlayer, IInventory tile) {
		super(invPlayer, tile);
	}

	@Override
	protected boolean hasRecipe(ItemStack stack) {
		// The first registered grinder key that matches the item and damage decides; an empty
		// result means no recipe.
		return !GrinderRecipes.getInstance().getGrindingResult(stack).func_190926_b();
	}
}
