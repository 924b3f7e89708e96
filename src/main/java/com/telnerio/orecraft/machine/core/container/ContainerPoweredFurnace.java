/*
 * Keeps the powered grinder container unchanged except for hasRecipe, which asks the game's
 * furnace smelting recipes, so any smeltable item is shift-clicked into the input slot.
 */
package com.telnerio.orecraft.machine.core.container;

import net.minecraft.item.crafting.FurnaceRecipes;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class ContainerPoweredFurnace extends ContainerPoweredGrinder {

	public ContainerPoweredFurnace(InventoryPlayer invPlayer, IInventory tile) {
		super(invPlayer, tile);
	}

	@Override
	protected boolean hasRecipe(ItemStack stack) {
		return !FurnaceRecipes.func_77602_a().func_151395_a(stack).func_190926_b();
	}
}
