// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
	public static void registerTileEntity(Class<? extends TileEntity> tile, ResourceLocation key) {
		TileEntity.func_190560_a(key.toString(), tile);
	}
}
