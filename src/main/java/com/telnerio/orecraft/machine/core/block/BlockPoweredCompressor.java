/*
 * Reuses the powered grinder block as it is and changes only two things: the tile entity it
 * creates and the screen id it reports. Its constructor passes every argument to the grinder block
 * unchanged.
 */
package com.telnerio.orecraft.machine.core.block;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCompressor;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPoweredCompressor extends BlockPoweredGrinder {

	public BlockPoweredCompressor(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
	}

	/**
	 * The meta argument is ignored, so each call returns a new compressor tile whatever the
	 * block's state.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityPoweredCompressor();
	}

	@Override
	protected int getGuiId() {
		return OrecraftReference.GUI.ID.POWERED_COMPRESSOR;
	}
}
