/*
 * Keeps the powered grinder container's slots, field sync and shift-click moves and replaces only
 * hasRecipe, so a shift-clicked item is sent to the input slot only when the compressor recipes
 * have a result for it.
 */
package com.telnerio.orecraft.machine.core.container;

import com.telnerio.orecraft.machine.core.recipe.CompressorRecipes;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class ContainerPoweredCompressor extends ContainerPoweredGrinder {

	public ContainerPoweredCompressor(InventoryPlayer invPlayer, IInventory tile) {
		super(invPlayer, tile);
	}

	@Override
	protected boolean hasRecipe(ItemStack stack) {
		return !CompressorRecipes.getInstance().getCompressingResult(stack).func_190926_b();
	}
}
