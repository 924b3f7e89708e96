package com.telnerio.orecraft.storage.core.util;

import net.minecraft.block.state.IBlockState;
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
}
