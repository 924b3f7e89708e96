package com.telnerio.orecraft.network.core.proxy;

import com.telnerio.orecraft.machine.client.tesr.RendererCombinerCenter;
import com.telnerio.orecraft.machine.client.tesr.RendererCombinerPedestal;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerCenter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerPedestal;

import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Client-side proxy; binds the tile entity renderers.
 */
public class ClientProxy extends CommonProxy {

	@Override
	public void init() {
		super.init();
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCombinerCenter.class, new RendererCombinerCenter());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCombinerPedestal.class, new RendererCombinerPedestal());
	}
}
