package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.block.BlockPoweredGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.orecraft.machine.core.block.BlockPoweredCharger;
import com.telnerio.orecraft.machine.core.block.BlockPoweredFluidCrafter;
import com.telnerio.orecraft.machine.core.block.BlockPoweredOreProcessor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCharger;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFluidCrafter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredOreProcessor;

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
			public static final Block BLOCK_POWERED_CHARGER = new BlockPoweredCharger("powered_charger", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_FLUID_CRAFTER = new BlockPoweredFluidCrafter("powered_fluid_crafter", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_ORE_PROCESSOR = new BlockPoweredOreProcessor("powered_ore_processor", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
		}
	}

	public static void register() {
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_CHARGER);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_FLUID_CRAFTER);
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_ORE_PROCESSOR);

		GameRegistry.registerTileEntity(TileEntityPoweredGrinder.class, new ResourceLocation(OrecraftReference.MODID, "powered_grinder"));
		GameRegistry.registerTileEntity(TileEntityPoweredCharger.class, new ResourceLocation(OrecraftReference.MODID, "powered_charger"));
		GameRegistry.registerTileEntity(TileEntityPoweredFluidCrafter.class, new ResourceLocation(OrecraftReference.MODID, "powered_fluid_crafter"));
		GameRegistry.registerTileEntity(TileEntityPoweredOreProcessor.class, new ResourceLocation(OrecraftReference.MODID, "powered_ore_processor"));
	}

	private static void registerBlock(Block block) {
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
}
