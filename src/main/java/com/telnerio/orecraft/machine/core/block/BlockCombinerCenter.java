/*
 * The tile entity holds one item in slot 0. A use with a non-empty hand moves a single item into
 * that slot only while it is empty, and a left-click offers the slot's stack to the player's
 * inventory. Breaking the block drops the tile's inventory before the inherited break handling
 * runs. Each handler casts the tile at pos to TileEntityCombinerCenter, so a different tile there
 * would throw.
 */
package com.telnerio.orecraft.machine.core.block;

import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerCenter;
import com.telnerio.orecraft.storage.core.util.StorageUtil;
import com.telnerio.zeherlib.core.block.ModBlockContainer;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The centre of a combiner ring; its renderer draws the internals. Use puts the focus on it, a left-click takes the item off. */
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
	public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
		// The slot's stack goes straight into func_70441_a on the player's inventory, with no
		// empty check first.
		playerIn.field_71071_by.func_70441_a(((TileEntityCombinerCenter) worldIn.func_175625_s(pos)).func_70301_a(0));
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileEntityCombinerCenter tile = (TileEntityCombinerCenter) worldIn.func_175625_s(pos);
		// Both checks must pass. Holding 5 items leaves 4 in hand and puts 1 in the slot, and a
		// slot that is already filled is left as it is.
		if (!playerIn.func_184586_b(hand).func_190926_b() && tile.func_70301_a(0).func_190926_b())
			tile.func_70299_a(0, playerIn.func_184586_b(hand).func_77979_a(1));
		// The answer is true in every case, even when nothing was moved.
		return true;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityCombinerCenter();
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// The inventory is dropped before the super call, while the tile at pos can still be read.
		StorageUtil.dropInventory(worldIn, pos);
		super.func_180663_b(worldIn, pos, state);
	}
}
