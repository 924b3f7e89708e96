// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
	protected BlockContainer(Material material) { super(material); }

	@Override public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		super.func_180663_b(world, pos, state);
		world.func_175713_t(pos);
	}
}
