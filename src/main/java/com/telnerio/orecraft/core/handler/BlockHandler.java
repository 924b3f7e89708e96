package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedCompressor;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedExtractor;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedFurnace;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedGrinder;
import com.telnerio.orecraft.machine.core.block.BlockPoweredCompressor;
import com.telnerio.orecraft.machine.core.block.BlockPoweredExtractor;
import com.telnerio.orecraft.machine.core.block.BlockPoweredFurnace;
import com.telnerio.orecraft.machine.core.block.BlockPoweredGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedExtractor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredExtractor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class BlockHandler {

	public static class REGISTRATION {
		public static class MACHINE {
			public static final Block BLOCK_POWERED_GRINDER = new BlockPoweredGrinder("powered_grinder", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_FURNACE = new BlockPoweredFurnace("powered_furnace", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_COMPRESSOR = new BlockPoweredCompressor("powered_compressor", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_EXTRACTOR = new BlockPoweredExtractor("powered_extractor", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_ENERGIZED_FURNACE = new BlockEnergizedFurnace("energized_furnace", Material.field_151573_f, "pickaxe", 2, 4, 12, CreativeTabs.field_78028_d);
			public static final Block BLOCK_ENERGIZED_COMPRESSOR = new BlockEnergizedCompressor("energized_compressor", Material.field_151573_f, "pickaxe", 2, 4, 12, CreativeTabs.field_78028_d);
			public static final Block BLOCK_ENERGIZED_EXTRACTOR = new BlockEnergizedExtractor("energized_extractor", Material.field_151573_f, "pickaxe", 2, 4, 12, CreativeTabs.field_78028_d);
			public static final Block BLOCK_ENERGIZED_GRINDER = new BlockEnergizedGrinder("energized_grinder", Material.field_151573_f, "pickaxe", 2, 4, 12, CreativeTabs.field_78028_d);
		}
	}

	public static void register() {
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_FURNACE);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_COMPRESSOR);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_EXTRACTOR);
		registerBlock(REGISTRATION.MACHINE.BLOCK_ENERGIZED_FURNACE);
		registerBlock(REGISTRATION.MACHINE.BLOCK_ENERGIZED_COMPRESSOR);
		registerBlock(REGISTRATION.MACHINE.BLOCK_ENERGIZED_EXTRACTOR);
		registerBlock(REGISTRATION.MACHINE.BLOCK_ENERGIZED_GRINDER);

		GameRegistry.registerTileEntity(TileEntityPoweredGrinder.class, new ResourceLocation(OrecraftReference.MODID, "powered_grinder"));
		GameRegistry.registerTileEntity(TileEntityPoweredFurnace.class, new ResourceLocation(OrecraftReference.MODID, "powered_furnace"));
		GameRegistry.registerTileEntity(TileEntityPoweredCompressor.class, new ResourceLocation(OrecraftReference.MODID, "powered_compressor"));
		GameRegistry.registerTileEntity(TileEntityPoweredExtractor.class, new ResourceLocation(OrecraftReference.MODID, "powered_extractor"));
		GameRegistry.registerTileEntity(TileEntityEnergizedFurnace.class, new ResourceLocation(OrecraftReference.MODID, "energized_furnace"));
		GameRegistry.registerTileEntity(TileEntityEnergizedCompressor.class, new ResourceLocation(OrecraftReference.MODID, "energized_compressor"));
		GameRegistry.registerTileEntity(TileEntityEnergizedExtractor.class, new ResourceLocation(OrecraftReference.MODID, "energized_extractor"));
		GameRegistry.registerTileEntity(TileEntityEnergizedGrinder.class, new ResourceLocation(OrecraftReference.MODID, "energized_grinder"));
	}

	private static void registerBlock(Block block) {
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
}
