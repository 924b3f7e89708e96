/*
 * Creates each block of the mod as a static constant, grouped by kind in nested holder classes.
 * register() puts each block into Forge's block registry together with an ItemBlock of the same
 * name, and registers each tile entity class under a key made of the mod id and the matching
 * block's name. A holder class builds its blocks the first time any of its fields is read, at the
 * latest when register() reads them from preInit. Other code, such as placing a grinder's default
 * state, reads the same constants, so each block object exists once and is shared by every user.
 */
package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.block.BlockCombinerCenter;
import com.telnerio.orecraft.machine.core.block.BlockCombinerPedestal;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedCompressor;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedExtractor;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedFurnace;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedGrinder;
import com.telnerio.orecraft.machine.core.block.BlockPoweredCharger;
import com.telnerio.orecraft.machine.core.block.BlockPoweredCompressor;
import com.telnerio.orecraft.machine.core.block.BlockPoweredExtractor;
import com.telnerio.orecraft.machine.core.block.BlockPoweredFluidCrafter;
import com.telnerio.orecraft.machine.core.block.BlockPoweredFurnace;
import com.telnerio.orecraft.machine.core.block.BlockPoweredGrinder;
import com.telnerio.orecraft.machine.core.block.BlockPoweredOreProcessor;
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
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredOreProcessor;
import com.telnerio.orecraft.production.core.block.BlockPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.block.BlockPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.block.BlockPoweredSolarPanel;
import com.telnerio.orecraft.production.core.block.BlockPoweredSolidFuelGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolarPanel;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolidFuelGenerator;
import com.telnerio.orecraft.storage.core.block.BlockEnergizedCapacitor;
import com.telnerio.orecraft.storage.core.block.BlockPoweredCapacitor;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityEnergizedCapacitor;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityPoweredCapacitor;
import com.telnerio.orecraft.transfer.core.block.BlockFluidPipeClear;
import com.telnerio.orecraft.transfer.core.block.BlockItemPipe;
import com.telnerio.orecraft.transfer.core.block.BlockPoweredEnergyPipe;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityCreativeEnergyPipe;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityEnergizedEnergyPipe;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityFluidPipeClear;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityItemPipeClear;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityItemPipeSolid;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Holds no state of its own beyond the constants; all work happens in the single static register()
 * pass.
 */
public class BlockHandler {

	/**
	 * The nested classes only group the constants, and since Java initializes each nested class
	 * separately, touching one group builds only that group's blocks.
	 */
	public static class REGISTRATION {
		public static class MACHINE {
			/**
			 * After the name, each constructor gets a Material, the tool string "pickaxe", three
			 * integers and a creative tab, passed as they stand; the powered machines all use 1,
			 * 3, 10. The name string equals the path of the tile entity key in register(), so
			 * renaming one means renaming both.
			 */
			public static final Block BLOCK_POWERED_GRINDER = new BlockPoweredGrinder("powered_grinder", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_FURNACE = new BlockPoweredFurnace("powered_furnace", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_COMPRESSOR = new BlockPoweredCompressor("powered_compressor", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_EXTRACTOR = new BlockPoweredExtractor("powered_extractor", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_COMBINER_CENTER = new BlockCombinerCenter("combiner_center", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			/**
			 * Unlike the other machines, the pedestal's constructor takes a trailing boolean, here
			 * false.
			 */
			public static final Block BLOCK_COMBINER_PEDESTAL = new BlockCombinerPedestal("combiner_pedestal", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d, false);
			public static final Block BLOCK_POWERED_CHARGER = new BlockPoweredCharger("powered_charger", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_FLUID_CRAFTER = new BlockPoweredFluidCrafter("powered_fluid_crafter", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_ORE_PROCESSOR = new BlockPoweredOreProcessor("powered_ore_processor", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			/**
			 * The energized machines differ from the powered ones in this call only by the
			 * integers 2, 4, 12 in place of 1, 3, 10.
			 */
			public static final Block BLOCK_ENERGIZED_FURNACE = new BlockEnergizedFurnace("energized_furnace", Material.field_151573_f, "pickaxe", 2, 4, 12, CreativeTabs.field_78028_d);
			public static final Block BLOCK_ENERGIZED_COMPRESSOR = new BlockEnergizedCompressor("energized_compressor", Material.field_151573_f, "pickaxe", 2, 4, 12, CreativeTabs.field_78028_d);
			public static final Block BLOCK_ENERGIZED_EXTRACTOR = new BlockEnergizedExtractor("energized_extractor", Material.field_151573_f, "pickaxe", 2, 4, 12, CreativeTabs.field_78028_d);
			public static final Block BLOCK_ENERGIZED_GRINDER = new BlockEnergizedGrinder("energized_grinder", Material.field_151573_f, "pickaxe", 2, 4, 12, CreativeTabs.field_78028_d);
		}

		/**
		 * Both capacitors use the same arguments as the powered machines; only the class and name
		 * differ.
		 */
		public static class STORAGE {
			public static final Block BLOCK_ENERGIZED_CAPACITOR = new BlockEnergizedCapacitor("energized_capacitor", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_CAPACITOR = new BlockPoweredCapacitor("powered_capacitor", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
		}

		public static class TRANSFER {
			/**
			 * Both energy pipes are BlockPoweredEnergyPipe instances told apart only by name and
			 * the trailing boolean, false here and true for the creative one; their tile entities
			 * are separate classes registered under the two names.
			 */
			public static final Block BLOCK_ENERGIZED_ENERGY_PIPE = new BlockPoweredEnergyPipe("energized_energy_pipe", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d, false);
			public static final Block BLOCK_CREATIVE_ENERGY_PIPE = new BlockPoweredEnergyPipe("creative_energy_pipe", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d, true);
			/**
			 * The two item pipes follow the same pattern with BlockItemPipe: true for the clear
			 * pipe, false for the solid one, each with its own tile entity class.
			 */
			public static final Block BLOCK_ITEM_PIPE_CLEAR = new BlockItemPipe("item_pipe_clear", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d, true);
			public static final Block BLOCK_ITEM_PIPE_SOLID = new BlockItemPipe("item_pipe_solid", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d, false);
			/**
			 * The fluid pipe alone uses Material.field_151592_s and the integers 0, 1, 5, and its
			 * registration is the last step of register().
			 */
			public static final Block BLOCK_FLUID_PIPE_CLEAR = new BlockFluidPipeClear("fluid_pipe_clear", Material.field_151592_s, "pickaxe", 0, 1, 5, CreativeTabs.field_78028_d);
		}

		/**
		 * The four generators share the powered machines' arguments and are registered together
		 * near the end of register().
		 */
		public static class PRODUCTION {
			public static final Block BLOCK_POWERED_HEATED_FLUID_GENERATOR = new BlockPoweredHeatedFluidGenerator("powered_heated_fluid_generator", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_PELTIER_GENERATOR = new BlockPoweredPeltierGenerator("powered_peltier_generator", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_SOLID_FUEL_GENERATOR = new BlockPoweredSolidFuelGenerator("powered_solid_fuel_generator", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_SOLAR_PANEL = new BlockPoweredSolarPanel("powered_solar_panel", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
		}
	}

	/**
	 * Each block constant and each tile entity class appears exactly once below. Blocks of a group
	 * are registered before that group's tile entity classes. A new block needs its own
	 * registerBlock call here, and a new tile entity class its own registerTileEntity line, or
	 * Forge never learns of it.
	 */
	public static void register() {
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_FURNACE);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_COMPRESSOR);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_EXTRACTOR);
		registerBlock(REGISTRATION.MACHINE.BLOCK_ENERGIZED_FURNACE);
		registerBlock(REGISTRATION.MACHINE.BLOCK_ENERGIZED_COMPRESSOR);
		registerBlock(REGISTRATION.MACHINE.BLOCK_ENERGIZED_EXTRACTOR);
		registerBlock(REGISTRATION.MACHINE.BLOCK_ENERGIZED_GRINDER);

		// Forge stores this key with each saved tile entity and uses it to recreate the class on
		// load, so it must stay stable once worlds exist; here it is the mod id with the block's
		// name, for example the mod id and "powered_grinder".
		GameRegistry.registerTileEntity(TileEntityPoweredGrinder.class, new ResourceLocation(OrecraftReference.MODID, "powered_grinder"));
		GameRegistry.registerTileEntity(TileEntityPoweredFurnace.class, new ResourceLocation(OrecraftReference.MODID, "powered_furnace"));
		GameRegistry.registerTileEntity(TileEntityPoweredCompressor.class, new ResourceLocation(OrecraftReference.MODID, "powered_compressor"));
		GameRegistry.registerTileEntity(TileEntityPoweredExtractor.class, new ResourceLocation(OrecraftReference.MODID, "powered_extractor"));
		// The combiner pair is registered as blocks first and then as tile entity classes, keyed
		// the same way as the machines.
		registerBlock(REGISTRATION.MACHINE.BLOCK_COMBINER_CENTER);
		registerBlock(REGISTRATION.MACHINE.BLOCK_COMBINER_PEDESTAL);

		GameRegistry.registerTileEntity(TileEntityCombinerCenter.class, new ResourceLocation(OrecraftReference.MODID, "combiner_center"));
		GameRegistry.registerTileEntity(TileEntityCombinerPedestal.class, new ResourceLocation(OrecraftReference.MODID, "combiner_pedestal"));
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_CHARGER);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_FLUID_CRAFTER);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_ORE_PROCESSOR);

		GameRegistry.registerTileEntity(TileEntityPoweredCharger.class, new ResourceLocation(OrecraftReference.MODID, "powered_charger"));
		GameRegistry.registerTileEntity(TileEntityPoweredFluidCrafter.class, new ResourceLocation(OrecraftReference.MODID, "powered_fluid_crafter"));
		GameRegistry.registerTileEntity(TileEntityPoweredOreProcessor.class, new ResourceLocation(OrecraftReference.MODID, "powered_ore_processor"));
		registerBlock(REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR);
		registerBlock(REGISTRATION.STORAGE.BLOCK_POWERED_CAPACITOR);
		// All five transfer pipes but the fluid pipe go in here; the fluid pipe follows at the end
		// together with its tile entity.
		registerBlock(REGISTRATION.TRANSFER.BLOCK_ENERGIZED_ENERGY_PIPE);
		registerBlock(REGISTRATION.TRANSFER.BLOCK_CREATIVE_ENERGY_PIPE);
		registerBlock(REGISTRATION.TRANSFER.BLOCK_ITEM_PIPE_CLEAR);
		registerBlock(REGISTRATION.TRANSFER.BLOCK_ITEM_PIPE_SOLID);

		// The tile entities of the storage, energy pipe, item pipe and energized machine blocks
		// are registered together, after all their blocks.
		GameRegistry.registerTileEntity(TileEntityEnergizedCapacitor.class, new ResourceLocation(OrecraftReference.MODID, "energized_capacitor"));
		GameRegistry.registerTileEntity(TileEntityPoweredCapacitor.class, new ResourceLocation(OrecraftReference.MODID, "powered_capacitor"));
		GameRegistry.registerTileEntity(TileEntityEnergizedEnergyPipe.class, new ResourceLocation(OrecraftReference.MODID, "energized_energy_pipe"));
		GameRegistry.registerTileEntity(TileEntityCreativeEnergyPipe.class, new ResourceLocation(OrecraftReference.MODID, "creative_energy_pipe"));
		GameRegistry.registerTileEntity(TileEntityItemPipeClear.class, new ResourceLocation(OrecraftReference.MODID, "item_pipe_clear"));
		GameRegistry.registerTileEntity(TileEntityItemPipeSolid.class, new ResourceLocation(OrecraftReference.MODID, "item_pipe_solid"));
		GameRegistry.registerTileEntity(TileEntityEnergizedFurnace.class, new ResourceLocation(OrecraftReference.MODID, "energized_furnace"));
		GameRegistry.registerTileEntity(TileEntityEnergizedCompressor.class, new ResourceLocation(OrecraftReference.MODID, "energized_compressor"));
		GameRegistry.registerTileEntity(TileEntityEnergizedExtractor.class, new ResourceLocation(OrecraftReference.MODID, "energized_extractor"));
		GameRegistry.registerTileEntity(TileEntityEnergizedGrinder.class, new ResourceLocation(OrecraftReference.MODID, "energized_grinder"));

		// Generators register their four blocks and then their four tile entity classes under the
		// same names.
		registerBlock(REGISTRATION.PRODUCTION.BLOCK_POWERED_HEATED_FLUID_GENERATOR);
		registerBlock(REGISTRATION.PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR);
		registerBlock(REGISTRATION.PRODUCTION.BLOCK_POWERED_SOLID_FUEL_GENERATOR);
		registerBlock(REGISTRATION.PRODUCTION.BLOCK_POWERED_SOLAR_PANEL);
		GameRegistry.registerTileEntity(TileEntityPoweredHeatedFluidGenerator.class, new ResourceLocation(OrecraftReference.MODID, "powered_heated_fluid_generator"));
		GameRegistry.registerTileEntity(TileEntityPoweredPeltierGenerator.class, new ResourceLocation(OrecraftReference.MODID, "powered_peltier_generator"));
		GameRegistry.registerTileEntity(TileEntityPoweredSolidFuelGenerator.class, new ResourceLocation(OrecraftReference.MODID, "powered_solid_fuel_generator"));
		GameRegistry.registerTileEntity(TileEntityPoweredSolarPanel.class, new ResourceLocation(OrecraftReference.MODID, "powered_solar_panel"));

		// Last step: the fluid pipe block and its tile entity, keyed "fluid_pipe_clear" like the
		// block name.
		registerBlock(REGISTRATION.TRANSFER.BLOCK_FLUID_PIPE_CLEAR);
		GameRegistry.registerTileEntity(TileEntityFluidPipeClear.class, new ResourceLocation(OrecraftReference.MODID, "fluid_pipe_clear"));
	}

	/**
	 * Registers the block and then an ItemBlock wrapping it under the same registry name, so the
	 * block also exists as an item. The block must already carry its registry name when it gets
	 * here, because the item copies block.getRegistryName().
	 */
	private static void registerBlock(Block block) {
		ForgeRegistries.BLOCKS.register(block);
		// setRegistryName returns the item itself, which lets the call feed straight into the item
		// registry.
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
}
