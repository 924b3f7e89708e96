package com.telnerio.orecraft.network.core.proxy;

import com.telnerio.orecraft.production.client.tesr.RendererPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.client.tesr.RendererPoweredPeltierGenerator;
import com.telnerio.orecraft.production.client.tesr.RendererPoweredSolarPanel;
import com.telnerio.orecraft.production.client.tesr.RendererPoweredSolidFuelGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolarPanel;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolidFuelGenerator;

import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Client-side proxy; binds the tile entity renderers.
 */
public class ClientProxy extends CommonProxy {

	@Override
	public void init() {
		super.init();
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredHeatedFluidGenerator.class, new RendererPoweredHeatedFluidGenerator());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredPeltierGenerator.class, new RendererPoweredPeltierGenerator());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredSolidFuelGenerator.class, new RendererPoweredSolidFuelGenerator());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredSolarPanel.class, new RendererPoweredSolarPanel());
	}
}
