package com.telnerio.orecraft.production.core.block;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPoweredPeltierGenerator extends BlockPoweredHeatedFluidGenerator {

	public BlockPoweredPeltierGenerator(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
		this.gui_id = OrecraftReference.GUI.ID.POWERED_PELTIER_GENERATOR;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityPoweredPeltierGenerator();
	}
}
