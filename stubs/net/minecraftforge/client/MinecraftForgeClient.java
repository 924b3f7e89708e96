// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.client;

import net.minecraft.util.BlockRenderLayer;

public class MinecraftForgeClient {
	/** The layer the chunk renderer is drawing, which it sets through ForgeHooksClient.setRenderLayer. */
	public static BlockRenderLayer getRenderLayer() { return ForgeHooksClient.render_layer; }
}
