// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = block("air", Material.field_151579_a);
	public static final Block field_150348_b = block("stone", Material.field_151576_e);
	public static final Block field_150347_e = block("cobblestone", Material.field_151576_e);
	public static final Block field_150351_n = block("gravel", Material.field_151595_p);
	public static final Block field_150354_m = block("sand", Material.field_151595_p);
	public static final Block field_150322_A = block("sandstone", Material.field_151576_e);
	public static final Block field_150359_w = block("glass", Material.field_151592_s);
	public static final Block field_150365_q = block("coal_ore", Material.field_151576_e);
	public static final Block field_150366_p = block("iron_ore", Material.field_151576_e);
	public static final Block field_150352_o = block("gold_ore", Material.field_151576_e);
	public static final Block field_150482_ag = block("diamond_ore", Material.field_151576_e);
	public static final Block field_150360_v = block("sponge", Material.field_151578_c);
	public static final Block field_150364_r = block("log", Material.field_151575_d);
	public static final Block field_150426_aN = block("glowstone", Material.field_151592_s);

	/**
	 * Each is a plain Block with no properties, so it has one state; the real stone, sand,
	 * sandstone, log and sponge have their own classes and variant properties.
	 */
	private static Block block(String name, Material material) {
		Block block = new Block(material).func_149663_c(name).setRegistryName("minecraft", name);
		ForgeRegistries.BLOCKS.register(block);
		if (material != Material.field_151579_a) ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft", name));
		return block;
	}
}
