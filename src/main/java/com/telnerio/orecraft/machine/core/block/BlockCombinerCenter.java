package com.telnerio.orecraft.machine.core.block;

import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerCenter;
import com.telnerio.orecraft.storage.core.util.StorageUtil;
import com.telnerio.zeherlib.core.block.ModBlockContainer;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The centre of a combiner ring; its renderer draws the internals. */
public class BlockCombinerCenter extends ModBlockContainer {

	public BlockCombinerCenter(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityCombinerCenter();
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		StorageUtil.dropInventory(worldIn, pos);
		super.func_180663_b(worldIn, pos, state);
	}
}
