package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.block.BlockPoweredGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.orecraft.production.core.block.BlockPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.block.BlockPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.block.BlockPoweredSolarPanel;
import com.telnerio.orecraft.production.core.block.BlockPoweredSolidFuelGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolarPanel;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolidFuelGenerator;
import com.telnerio.orecraft.transfer.core.block.BlockFluidPipeClear;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityFluidPipeClear;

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

		public static class PRODUCTION {
			public static final Block BLOCK_POWERED_HEATED_FLUID_GENERATOR = new BlockPoweredHeatedFluidGenerator("powered_heated_fluid_generator", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_PELTIER_GENERATOR = new BlockPoweredPeltierGenerator("powered_peltier_generator", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_SOLID_FUEL_GENERATOR = new BlockPoweredSolidFuelGenerator("powered_solid_fuel_generator", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_POWERED_SOLAR_PANEL = new BlockPoweredSolarPanel("powered_solar_panel", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
		}

		public static class TRANSFER {
			public static final Block BLOCK_FLUID_PIPE_CLEAR = new BlockFluidPipeClear("fluid_pipe_clear", Material.field_151592_s, "pickaxe", 0, 1, 5, CreativeTabs.field_78028_d);
		}
	}

	public static void register() {
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER);

		GameRegistry.registerTileEntity(TileEntityPoweredGrinder.class, new ResourceLocation(OrecraftReference.MODID, "powered_grinder"));

		registerBlock(REGISTRATION.PRODUCTION.BLOCK_POWERED_HEATED_FLUID_GENERATOR);
		registerBlock(REGISTRATION.PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR);
		registerBlock(REGISTRATION.PRODUCTION.BLOCK_POWERED_SOLID_FUEL_GENERATOR);
		registerBlock(REGISTRATION.PRODUCTION.BLOCK_POWERED_SOLAR_PANEL);
		GameRegistry.registerTileEntity(TileEntityPoweredHeatedFluidGenerator.class, new ResourceLocation(OrecraftReference.MODID, "powered_heated_fluid_generator"));
		GameRegistry.registerTileEntity(TileEntityPoweredPeltierGenerator.class, new ResourceLocation(OrecraftReference.MODID, "powered_peltier_generator"));
		GameRegistry.registerTileEntity(TileEntityPoweredSolidFuelGenerator.class, new ResourceLocation(OrecraftReference.MODID, "powered_solid_fuel_generator"));
		GameRegistry.registerTileEntity(TileEntityPoweredSolarPanel.class, new ResourceLocation(OrecraftReference.MODID, "powered_solar_panel"));

		registerBlock(REGISTRATION.TRANSFER.BLOCK_FLUID_PIPE_CLEAR);
		GameRegistry.registerTileEntity(TileEntityFluidPipeClear.class, new ResourceLocation(OrecraftReference.MODID, "fluid_pipe_clear"));
	}

	private static void registerBlock(Block block) {
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
}
