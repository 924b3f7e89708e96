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
		return this.func_145818_k_() ? super.func_70005_c_() : "gui.machine.powered.furnace.name";
	}

	public boolean canSmelt() {
		return this.canGrind();
	}

	@Override
	public boolean canGrind() {
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(this.func_70301_a(0));
		ItemStack output = this.func_70301_a(2);
		if (this.func_70301_a(0).func_190926_b() || result.func_190926_b()) return false;
		if (output.func_190926_b()) return true;
		int count = output.func_190916_E() + result.func_190916_E();
		return output.func_77969_a(result) && count <= this.func_70297_j_() && count <= output.func_77976_d();
	}

	@Override
	public void grindItem() {
		if (this.canGrind()) {
			ItemStack input = this.func_70301_a(0);
			ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(input);
			if (this.func_70301_a(2).func_190926_b())
				this.func_70299_a(2, result.func_77946_l());
			else
				this.func_70301_a(2).func_190917_f(result.func_190916_E());
			input.func_190918_g(1);
		}
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		return new ContainerPoweredFurnace(playerInventory, this);
	}
}
