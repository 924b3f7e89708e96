// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	TileEntity func_149915_a(World world, int meta);
}
