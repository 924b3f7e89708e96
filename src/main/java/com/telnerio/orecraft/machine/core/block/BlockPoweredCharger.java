/*
 * Keeps BlockPoweredGrinder's facing state, placement and inventory drop, but creates a
 * TileEntityPoweredCharger and replaces the use handler with one that does nothing. Subclasses
 * that only swap the tile entity, such as BlockPoweredFluidCrafter, inherit that silent use.
 */
package com.telnerio.orecraft.machine.core.block;

import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCharger;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The grinder's facing and drops without a screen; the fluid crafter, ore processor and generators share it. */
public class BlockPoweredCharger extends BlockPoweredGrinder {

	public BlockPoweredCharger(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityPoweredCharger();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Returning false without calling openGui means the inherited getGuiId, still the
		// grinder's id 0, is never read for this block, and the click counts as not handled.
		return false;
	}
}
