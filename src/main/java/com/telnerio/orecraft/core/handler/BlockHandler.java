package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.block.BlockPoweredGrinder;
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
		}
	}

	public static void register() {
		registerBlock(REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER);

		GameRegistry.registerTileEntity(TileEntityPoweredGrinder.class, new ResourceLocation(OrecraftReference.MODID, "powered_grinder"));
	}

	private static void registerBlock(Block block) {
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
}
