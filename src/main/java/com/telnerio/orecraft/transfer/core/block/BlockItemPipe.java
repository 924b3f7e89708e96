/*
 * Item pipe block whose only behaviour here is choosing its tile. The flag given at construction
 * decides, for every pipe made from this block, whether a clear or a solid item pipe tile is
 * created.
 */
package com.telnerio.orecraft.transfer.core.block;

import com.telnerio.orecraft.transfer.core.tileentity.TileEntityItemPipeClear;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityItemPipeSolid;
import com.telnerio.zeherlib.core.block.ModBlockContainer;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** An item pipe, clear or solid. */
public class BlockItemPipe extends ModBlockContainer {

	/**
	 * Fixed for each block instance, so a clear pipe and a solid pipe need separate block
	 * instances.
	 */
	private final boolean clear;

	public BlockItemPipe(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab, boolean clear) {
		super(name, material, tool, harvest, hardness, resistance, tab);
		this.clear = clear;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return clear ? new TileEntityItemPipeClear() : new TileEntityItemPipeSolid();
	}
}
