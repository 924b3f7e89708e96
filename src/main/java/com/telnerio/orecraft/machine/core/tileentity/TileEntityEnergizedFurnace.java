/*
 * Reuses the energized grinder tile and changes only its default display name, its container and
 * its recipe source, which becomes the game's furnace smelting table. Both lanes smelt through the
 * getResult override, and the smelt-named checks forward to the grinder's lane checks.
 */
package com.telnerio.orecraft.machine.core.tileentity;

import com.telnerio.orecraft.machine.core.container.ContainerEnergizedFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

/** Runs on the energized grinder's lanes, power, upgrades, automation and NBT; only the recipes differ. */
public class TileEntityEnergizedFurnace extends TileEntityEnergizedGrinder {

	@Override
	public String func_70005_c_() {
		// A custom name still takes priority over the translation key.
		return this.func_145818_k_() ? super.func_70005_c_() : "gui.machine.energized.furnace.name";
	}

	@Override
	protected ItemStack getResult(ItemStack input) {
		// Any item the game's furnace can smelt is accepted in either lane.
		return FurnaceRecipes.func_77602_a().func_151395_a(input);
	}

	public boolean canSmeltOne() {
		// Same as canGrindOne, which already reaches the smelting table through getResult.
		return this.canGrindOne();
	}

	public boolean canSmeltTwo() {
		return this.canGrindTwo();
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		return new ContainerEnergizedFurnace(playerInventory, this);
	}
}
