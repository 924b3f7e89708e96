package com.telnerio.orecraft.network.core.proxy;

import com.telnerio.orecraft.machine.client.tesr.RendererPoweredCharger;
import com.telnerio.orecraft.machine.client.tesr.RendererPoweredFluidCrafter;
import com.telnerio.orecraft.machine.client.tesr.RendererPoweredOreProcessor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCharger;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFluidCrafter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredOreProcessor;

import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Client-side proxy; binds the tile entity renderers.
 */
public class ClientProxy extends CommonProxy {

	@Override
	public void init() {
		super.init();
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredCharger.class, new RendererPoweredCharger());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredFluidCrafter.class, new RendererPoweredFluidCrafter());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredOreProcessor.class, new RendererPoweredOreProcessor());
	}
}
