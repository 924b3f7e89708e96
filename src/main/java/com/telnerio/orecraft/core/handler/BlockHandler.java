package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.block.BlockPoweredGrinder;
import com.telnerio.orecraft.machine.core.block.BlockCombinerCenter;
import com.telnerio.orecraft.machine.core.block.BlockCombinerPedestal;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerCenter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerPedestal;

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
			public static final Block BLOCK_COMBINER_CENTER = new BlockCombinerCenter("combiner_center", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d);
			public static final Block BLOCK_COMBINER_PEDESTAL = new BlockCombinerPedestal("combiner_pedestal", Material.field_151573_f, "pickaxe", 1, 3, 10, CreativeTabs.field_78028_d, false);
		}
	}

	public static void register() {
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER);
		registerBlock(REGISTRATION.MACHINE.BLOCK_COMBINER_CENTER);
		registerBlock(REGISTRATION.MACHINE.BLOCK_COMBINER_PEDESTAL);

		GameRegistry.registerTileEntity(TileEntityPoweredGrinder.class, new ResourceLocation(OrecraftReference.MODID, "powered_grinder"));
		GameRegistry.registerTileEntity(TileEntityCombinerCenter.class, new ResourceLocation(OrecraftReference.MODID, "combiner_center"));
		GameRegistry.registerTileEntity(TileEntityCombinerPedestal.class, new ResourceLocation(OrecraftReference.MODID, "combiner_pedestal"));
	}

	private static void registerBlock(Block block) {
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
}
