// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.client;

import net.minecraft.util.BlockRenderLayer;

public class ForgeHooksClient {
	static BlockRenderLayer render_layer;

	public static void setRenderLayer(BlockRenderLayer layer) { render_layer = layer; }
}
