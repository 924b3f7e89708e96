/*
 * A screenless charger-style block whose only change is its tile. Each block gets a new
 * TileEntityPoweredFluidCrafter, and its facing, drops and ignored use come from
 * BlockPoweredCharger.
 */
package com.telnerio.orecraft.machine.core.block;

import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFluidCrafter;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPoweredFluidCrafter extends BlockPoweredCharger {

	public BlockPoweredFluidCrafter(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityPoweredFluidCrafter();
	}
}
