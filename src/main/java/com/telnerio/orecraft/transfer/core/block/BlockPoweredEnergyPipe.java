/*
 * Energy pipe block that creates a creative or an energized pipe tile, according to a flag fixed
 * at construction. The tile, seen through IEnergyPipe, holds each face's connection mode. getSide
 * reads that mode, and using the block while holding a hammer cycles the mode of the clicked face.
 */
package com.telnerio.orecraft.transfer.core.block;

import com.telnerio.orecraft.transfer.core.tileentity.TileEntityCreativeEnergyPipe;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityEnergizedEnergyPipe;
import com.telnerio.zeherlib.api.connection.ConnectionType;
import com.telnerio.zeherlib.api.util.ModUtil;
import com.telnerio.zeherlib.core.block.ModBlockContainer;
import com.telnerio.zeherlib.transfer.IEnergyPipe;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** An energy pipe; creative pipes carry far more than energized ones. */
public class BlockPoweredEnergyPipe extends ModBlockContainer {

	/**
	 * Chosen once per block instance; every tile this block creates is of the same kind.
	 */
	private final boolean creative;

	public BlockPoweredEnergyPipe(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab, boolean creative) {
		super(name, material, tool, harvest, hardness, resistance, tab);
		this.creative = creative;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return creative ? new TileEntityCreativeEnergyPipe() : new TileEntityEnergizedEnergyPipe();
	}

	/** Whether the pipe at pos joins something through that face. */
	public boolean getSide(EnumFacing facing, World world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
		// False when there is no pipe tile at pos and also when the face's mode is NONE; any other
		// mode counts as joined.
		return tile instanceof IEnergyPipe && ((IEnergyPipe) tile).getPipeConnectionState(facing) != ConnectionType.PIPE.ENERGY.NONE;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		TileEntity tile = worldIn.func_175625_s(pos);
		// As on the capacitor, the hammer moves the clicked face to its next mode on both sides.
		if (!ModUtil.isHoldingHammer(playerIn) || !(tile instanceof IEnergyPipe))
			return false;
		// Swings the main arm as feedback, then cycles the face. Returning true marks the click as
		// handled, while false lets the held item's own use run.
		playerIn.func_184609_a(EnumHand.MAIN_HAND);
		((IEnergyPipe) tile).cycleside(side);
		return true;
	}
}
