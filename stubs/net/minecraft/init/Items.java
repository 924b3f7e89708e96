// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = item("air", new Item());
	public static final Item field_151133_ar = item("bucket", new Item().func_77625_d(16));
	public static final Item field_151131_as = item("water_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar));
	public static final Item field_151129_at = item("lava_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar));
	public static final Item field_151044_h = item("coal", new Item().func_77627_a(true));
	public static final Item field_151042_j = item("iron_ingot", new Item());
	public static final Item field_151043_k = item("gold_ingot", new Item());
	public static final Item field_151045_i = item("diamond", new Item());
	public static final Item field_151137_ax = item("redstone", new Item());
	public static final Item field_151072_bj = item("blaze_rod", new Item());
	public static final Item field_151065_br = item("blaze_powder", new Item());
	public static final Item field_151114_aO = item("glowstone_dust", new Item());
	public static final Item field_151103_aS = item("bone", new Item());
	public static final Item field_151100_aR = item("dye", new Item().func_77627_a(true));
	public static final Item field_151145_ak = item("flint", new Item());
	public static final Item field_151055_y = item("stick", new Item());

	private static Item item(String name, Item item) {
		Blocks.field_150350_a.getClass();
		// The registry name also becomes the translation key; the real items have their own keys,
		// such as ingotIron for iron_ingot or dyePowder for dye.
		ForgeRegistries.ITEMS.register(item.func_77655_b(name).setRegistryName("minecraft", name));
		return item;
	}
}
