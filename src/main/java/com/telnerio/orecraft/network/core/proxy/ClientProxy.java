package com.telnerio.orecraft.network.core.proxy;

import com.telnerio.orecraft.machine.client.tesr.internal.RendererEnergizedCompressorInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererEnergizedExtractorInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererEnergizedFurnaceInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererEnergizedGrinderInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererPoweredCompressorInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererPoweredExtractorInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererPoweredFurnaceInternals;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedExtractor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredExtractor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFurnace;
import com.telnerio.orecraft.machine.client.tesr.RendererCombinerCenter;
import com.telnerio.orecraft.machine.client.tesr.RendererCombinerPedestal;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerCenter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerPedestal;
import com.telnerio.orecraft.machine.client.tesr.RendererPoweredCharger;
import com.telnerio.orecraft.machine.client.tesr.RendererPoweredFluidCrafter;
import com.telnerio.orecraft.machine.client.tesr.RendererPoweredOreProcessor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCharger;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFluidCrafter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredOreProcessor;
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
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredFurnace.class, new RendererPoweredFurnaceInternals());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredCompressor.class, new RendererPoweredCompressorInternals());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredExtractor.class, new RendererPoweredExtractorInternals());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCombinerCenter.class, new RendererCombinerCenter());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCombinerPedestal.class, new RendererCombinerPedestal());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredCharger.class, new RendererPoweredCharger());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredFluidCrafter.class, new RendererPoweredFluidCrafter());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredOreProcessor.class, new RendererPoweredOreProcessor());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityEnergizedFurnace.class, new RendererEnergizedFurnaceInternals());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityEnergizedCompressor.class, new RendererEnergizedCompressorInternals());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityEnergizedExtractor.class, new RendererEnergizedExtractorInternals());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityEnergizedGrinder.class, new RendererEnergizedGrinderInternals());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredHeatedFluidGenerator.class, new RendererPoweredHeatedFluidGenerator());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredPeltierGenerator.class, new RendererPoweredPeltierGenerator());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredSolidFuelGenerator.class, new RendererPoweredSolidFuelGenerator());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredSolarPanel.class, new RendererPoweredSolarPanel());
	}
}
