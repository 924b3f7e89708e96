// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess {
	TileEntity func_175625_s(BlockPos pos);

	IBlockState func_180495_p(BlockPos pos);

	boolean func_175623_d(BlockPos pos);
}
