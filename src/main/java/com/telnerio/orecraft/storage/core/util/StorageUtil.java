package com.telnerio.orecraft.storage.core.util;

import com.telnerio.zeherlib.api.connection.EnumSide;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class StorageUtil {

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
}
