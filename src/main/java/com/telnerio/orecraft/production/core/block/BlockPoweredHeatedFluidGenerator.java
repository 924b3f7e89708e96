/*
 * Places a heated fluid generator: it keeps the grinder block's inherited behaviour and changes
 * only which tile entity a new block gets and which screen id it reports.
 */
package com.telnerio.orecraft.production.core.block;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.block.BlockPoweredGrinder;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPoweredHeatedFluidGenerator extends BlockPoweredGrinder {

	public BlockPoweredHeatedFluidGenerator(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityPoweredHeatedFluidGenerator();
	}

	/**
	 * Overrides the grinder's screen id, so this block leads to the heated fluid generator's
	 * screen.
	 */
	@Override
	protected int getGuiId() {
		return OrecraftReference.GUI.ID.POWERED_HEATED_FLUID_GENERATOR;
	}
}
