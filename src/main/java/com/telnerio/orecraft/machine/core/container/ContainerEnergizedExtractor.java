/*
 * Inherits the energized grinder container whole and overrides only the recipe test, so an item
 * counts as having a recipe when the extractor lookup gives a non-empty result for it.
 */
package com.telnerio.orecraft.machine.core.container;

import com.telnerio.orecraft.machine.core.recipe.ExtractorRecipes;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class ContainerEnergizedExtractor extends ContainerEnergizedGrinder {

	public ContainerEnergizedExtractor(InventoryPlayer invPlayer, IInventory tile) {
		super(invPlayer, tile);
	}

	@Override
	protected boolean hasRecipe(ItemStack stack) {
		return !ExtractorRecipes.getInstance().getExtractingResult(stack).func_190926_b();
	}
}
