package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.block.BlockPoweredGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.orecraft.storage.core.block.BlockEnergizedCapacitor;
import com.telnerio.orecraft.storage.core.block.BlockPoweredCapacitor;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityEnergizedCapacitor;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityPoweredCapacitor;
import com.telnerio.orecraft.transfer.core.block.BlockItemPipe;
import com.telnerio.orecraft.transfer.core.block.BlockPoweredEnergyPipe;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityCreativeEnergyPipe;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityEnergizedEnergyPipe;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityItemPipeClear;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityItemPipeSolid;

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
		}

		public static class STORAGE {
			public static final Block BLOCK_ENERGIZED_CAPACITOR = new BlockEnergizedCapacitor("energized_capacitor", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_CAPACITOR = new BlockPoweredCapacitor("powered_capacitor", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
		}

		public static class TRANSFER {
			public static final Block BLOCK_ENERGIZED_ENERGY_PIPE = new BlockPoweredEnergyPipe("energized_energy_pipe", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d, false);
			public static final Block BLOCK_CREATIVE_ENERGY_PIPE = new BlockPoweredEnergyPipe("creative_energy_pipe", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d, true);
			public static final Block BLOCK_ITEM_PIPE_CLEAR = new BlockItemPipe("item_pipe_clear", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d, true);
			public static final Block BLOCK_ITEM_PIPE_SOLID = new BlockItemPipe("item_pipe_solid", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d, false);
		}
	}

	public static void register() {
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER);
		registerBlock(REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR);
		registerBlock(REGISTRATION.STORAGE.BLOCK_POWERED_CAPACITOR);
		registerBlock(REGISTRATION.TRANSFER.BLOCK_ENERGIZED_ENERGY_PIPE);
		registerBlock(REGISTRATION.TRANSFER.BLOCK_CREATIVE_ENERGY_PIPE);
		registerBlock(REGISTRATION.TRANSFER.BLOCK_ITEM_PIPE_CLEAR);
		registerBlock(REGISTRATION.TRANSFER.BLOCK_ITEM_PIPE_SOLID);

		GameRegistry.registerTileEntity(TileEntityPoweredGrinder.class, new ResourceLocation(OrecraftReference.MODID, "powered_grinder"));
		GameRegistry.registerTileEntity(TileEntityEnergizedCapacitor.class, new ResourceLocation(OrecraftReference.MODID, "energized_capacitor"));
		GameRegistry.registerTileEntity(TileEntityPoweredCapacitor.class, new ResourceLocation(OrecraftReference.MODID, "powered_capacitor"));
		GameRegistry.registerTileEntity(TileEntityEnergizedEnergyPipe.class, new ResourceLocation(OrecraftReference.MODID, "energized_energy_pipe"));
		GameRegistry.registerTileEntity(TileEntityCreativeEnergyPipe.class, new ResourceLocation(OrecraftReference.MODID, "creative_energy_pipe"));
		GameRegistry.registerTileEntity(TileEntityItemPipeClear.class, new ResourceLocation(OrecraftReference.MODID, "item_pipe_clear"));
		GameRegistry.registerTileEntity(TileEntityItemPipeSolid.class, new ResourceLocation(OrecraftReference.MODID, "item_pipe_solid"));
	}

	private static void registerBlock(Block block) {
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
}
