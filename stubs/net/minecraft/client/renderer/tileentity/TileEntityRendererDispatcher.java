// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>>();

	@SuppressWarnings("unchecked")
	public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147546_a(Class<? extends TileEntity> type) {
		return (TileEntitySpecialRenderer<T>)field_147559_m.get(type);
	}

	/** Renders a tile through the renderer bound to its class, at its own position. */
	public void func_192854_a(TileEntity tile, float partial, int destroy_stage) {
		TileEntitySpecialRenderer<TileEntity> renderer = func_147546_a(tile.getClass());
		if (renderer != null) renderer.func_192841_a(tile, tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p(), partial, destroy_stage, 1.0F);
	}
}
