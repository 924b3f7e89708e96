/*
 * Places a solid fuel generator: it keeps the charger block's inherited behaviour and changes only
 * the tile entity each new block gets.
 */
package com.telnerio.orecraft.production.core.block;

import com.telnerio.orecraft.machine.core.block.BlockPoweredCharger;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolidFuelGenerator;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPoweredSolidFuelGenerator extends BlockPoweredCharger {

	public BlockPoweredSolidFuelGenerator(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
	}

	/**
	 * A fresh tile for each block, starting with no stored power and an empty fuel slot.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityPoweredSolidFuelGenerator();
	}
}
