/*
 * On the client, binds a special renderer to each machine and generator tile class during init and
 * subscribes this proxy to model events during preInit. At model registration every item of this
 * mod gets an inventory model location named after its registry name. At model baking the clear
 * fluid pipe's and the Peltier generator's block-state models are wrapped, and for each registered
 * fluid a set of fluid models is baked into static tables keyed by fluid name.
 */
package com.telnerio.orecraft.network.core.proxy;

import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.baked.model.BakedPeltierGeneratorFluidModel;
import com.telnerio.orecraft.machine.client.baked.model.BakedPeltierGeneratorModel;
import com.telnerio.orecraft.machine.client.tesr.RendererCombinerCenter;
import com.telnerio.orecraft.machine.client.tesr.RendererCombinerPedestal;
import com.telnerio.orecraft.machine.client.tesr.RendererPoweredCharger;
import com.telnerio.orecraft.machine.client.tesr.RendererPoweredFluidCrafter;
import com.telnerio.orecraft.machine.client.tesr.RendererPoweredOreProcessor;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererEnergizedCompressorInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererEnergizedExtractorInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererEnergizedFurnaceInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererEnergizedGrinderInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererPoweredCompressorInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererPoweredExtractorInternals;
import com.telnerio.orecraft.machine.client.tesr.internal.RendererPoweredFurnaceInternals;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerCenter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerPedestal;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedExtractor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCharger;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredExtractor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFluidCrafter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredOreProcessor;
import com.telnerio.orecraft.production.client.tesr.RendererPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.client.tesr.RendererPoweredPeltierGenerator;
import com.telnerio.orecraft.production.client.tesr.RendererPoweredSolarPanel;
import com.telnerio.orecraft.production.client.tesr.RendererPoweredSolidFuelGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolarPanel;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolidFuelGenerator;
import com.telnerio.orecraft.transfer.client.baked.model.BakedFluidPipeClearFluidModel;
import com.telnerio.orecraft.transfer.client.baked.model.BakedFluidPipeClearModel;

import java.util.ArrayList;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.IRegistry;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Client-side proxy; binds the tile entity renderers and names the models.
 */
public class ClientProxy extends CommonProxy {

	@Override
	public void init() {
		// Common setup runs before any renderer is bound.
		super.init();
		// Each binding shares one renderer instance across all tiles of that class.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredFurnace.class, new RendererPoweredFurnaceInternals());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredCompressor.class, new RendererPoweredCompressorInternals());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPoweredExtractor.class, new RendererPoweredExtractorInternals());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCombinerCenter.class, new RendererCombinerCenter());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCombinerPedestal.class, new RendererCombinerPedestal());
		// The charger and fluid crafter extend the ore processor, so binding them separately keeps
		// them from falling back to the ore processor's renderer through the superclass lookup.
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

	@Override
	public void preInit() {
		super.preInit();
		// Registering this instance lets the two subscribed methods below receive model events on
		// the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** Names each item's model: an item's models/item file, an item block's blockstate "inventory" variant. */
	@SubscribeEvent
	public void onModelRegistry(ModelRegistryEvent event) {
		// Only this mod's namespace is handled, and only metadata 0, so an item's other metadata
		// values get no location here. Example: an item registered as modid:name maps to
		// modid:name#inventory.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.getRegistryName().func_110624_b().equals(OrecraftReference.MODID))
				ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}

	/** Wraps the clear fluid pipe's and the Peltier generator's block models and bakes their fluid models. */
	@SubscribeEvent
	public void onModelBake(ModelBakeEvent event) {
		// Writing into this registry replaces the baked models the game will use.
		IRegistry<ModelResourceLocation, IBakedModel> registry = event.getModelRegistry();
		// Iterates a copy of the keys so writing models back cannot disturb iteration over the
		// registry's own key set.
		for (ModelResourceLocation location : new ArrayList<ModelResourceLocation>(registry.func_148742_b())) {
			// Item models are left alone; only block-state variants are wrapped.
			if (location.func_177518_c().equals("inventory"))
				continue;
			// Drops the variant so every variant of a block matches: modid:name#facing=north
			// becomes modid:name, and each variant's own model is wrapped separately.
			ResourceLocation name = new ResourceLocation(location.func_110624_b(), location.func_110623_a());
			if (name.equals(BlockHandler.REGISTRATION.TRANSFER.BLOCK_FLUID_PIPE_CLEAR.getRegistryName()))
				registry.func_82595_a(location, new BakedFluidPipeClearModel(registry.func_82594_a(location)));
			else if (name.equals(BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR.getRegistryName()))
				registry.func_82595_a(location, new BakedPeltierGeneratorModel(registry.func_82594_a(location)));
		}

		// Runs on every bake, so after a resource reload each fluid's sets are rebuilt and put
		// under its name again, replacing the old ones.
		for (Fluid fluid : FluidRegistry.getRegisteredFluids().values()) {
			// Pipe fluid models are indexed from zero, and each index is passed straight to the
			// model as its second argument.
			IBakedModel[] pipe_models = new IBakedModel[BakedFluidPipeClearModel.FLUID_LEVELS];
			for (int sides = 0; sides < pipe_models.length; sides++)
				pipe_models[sides] = new BakedFluidPipeClearFluidModel(fluid, sides);
			BakedFluidPipeClearModel.FLUID_MODELS.put(fluid.getName(), pipe_models);

			IBakedModel[] peltier_models = new IBakedModel[BakedPeltierGeneratorModel.FLUID_LEVELS];
			// Peltier levels start at one, so level n lands at index n - 1; with four levels,
			// levels one to four fill indices zero to three.
			for (int level = 1; level <= peltier_models.length; level++)
				peltier_models[level - 1] = new BakedPeltierGeneratorFluidModel(fluid, level);
			// Both tables are static, so one set per fluid is shared by every pipe and generator
			// model.
			BakedPeltierGeneratorModel.FLUID_MODELS.put(fluid.getName(), peltier_models);
		}
	}
}
