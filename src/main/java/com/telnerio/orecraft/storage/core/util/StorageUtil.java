package com.telnerio.orecraft.storage.core.util;

import com.telnerio.zeherlib.api.connection.EnumSide;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class StorageUtil {

	/** Sends the block and its tile to clients and marks it for re-render; does nothing without a world. */
	public static void syncBlockAndRerender(World world, BlockPos pos) {
		if (world == null)
			return;
		IBlockState state = world.func_180495_p(pos);
		world.func_184138_a(pos, state, state, 3);
		world.func_175704_b(pos, pos);
	}

	/** Sends the tile to clients when its update tag differs from the one last sent; returns the tag now. */
	public static NBTTagCompound syncWhenChanged(TileEntity tile, NBTTagCompound sent) {
		NBTTagCompound tag = tile.func_189517_E_();
		if (!tag.equals(sent))
			syncBlockAndRerender(tile.func_145831_w(), tile.func_174877_v());
		return tag;
	}

	/**
	 * The capacitor's stack; its "BlockEntityTag" holds the stored energy and the six sides under
	 * the tile's own keys, so the tile placed from it reads them back.
	 */
	public static ItemStack getCapacitorStackFromTile(EnumSide[] side_array, Block block, int stored) {
		ItemStack stack = new ItemStack(block);
		NBTTagCompound tag = stack.func_190925_c("BlockEntityTag");
		tag.func_74768_a("power", stored);
		for (EnumFacing facing : EnumFacing.values())
			tag.func_74768_a(facing.name() + "_INDEX", side_array[facing.func_176745_a()].getIndex());
		return stack;
	}

	/** Drops what the tile at pos holds; a machine block calls it as it breaks. */
	public static void dropInventory(World world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof IInventory)
			InventoryHelper.func_180175_a(world, pos, (IInventory)tile);
	}
}
