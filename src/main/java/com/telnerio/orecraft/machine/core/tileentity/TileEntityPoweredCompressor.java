/*
 * Compresses items by reusing the powered grinder it extends and swapping in the compressor recipe
 * table, the compressor's container and its default name.
 */
package com.telnerio.orecraft.machine.core.tileentity;

import com.telnerio.orecraft.machine.core.container.ContainerPoweredCompressor;
import com.telnerio.orecraft.machine.core.recipe.CompressorRecipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * Runs on the powered grinder's power, upgrades, slots, automation and NBT; only the recipes
 * differ.
 */
public class TileEntityPoweredCompressor extends TileEntityPoweredGrinder {

	@Override
	public String func_70005_c_() {
		// A custom name goes through the grinder's naming; without one the compressor's
		// translation key is returned.
		return this.func_145818_k_() ? super.func_70005_c_() : "gui.machine.powered.compressor.name";
	}

	@Override
	protected ItemStack getResult(ItemStack input) {
		// The input stack is passed to the compressor recipe table as given.
		return CompressorRecipes.getInstance().getCompressingResult(input);
	}

	public boolean canCompress() {
		// Answers exactly as the grinder's canGrind, under a compressor name.
		return this.canGrind();
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		// Opens the compressor's own container over this tile.
		return new ContainerPoweredCompressor(playerInventory, this);
	}
}
