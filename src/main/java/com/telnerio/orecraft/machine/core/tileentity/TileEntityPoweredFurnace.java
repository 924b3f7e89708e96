/*
 * Smelts items by reusing the powered grinder it extends and swapping in the vanilla smelting
 * table, the furnace's container and its default name.
 */
package com.telnerio.orecraft.machine.core.tileentity;

import com.telnerio.orecraft.machine.core.container.ContainerPoweredFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

/**
 * Runs on the powered grinder's power, upgrades, slots, automation and NBT; only the recipes
 * differ.
 */
public class TileEntityPoweredFurnace extends TileEntityPoweredGrinder {

	@Override
	public String func_70005_c_() {
		// A custom name goes through the grinder's naming; without one the furnace's translation
		// key is returned.
		return this.func_145818_k_() ? super.func_70005_c_() : "gui.machine.powered.furnace.name";
	}

	@Override
	protected ItemStack getResult(ItemStack input) {
		// Uses the vanilla smelting result, which is the empty stack when the input cannot be
		// smelted.
		return FurnaceRecipes.func_77602_a().func_151395_a(input);
	}

	public boolean canSmelt() {
		// Answers exactly as the grinder's canGrind.
		return this.canGrind();
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		return new ContainerPoweredFurnace(playerInventory, this);
	}
}
