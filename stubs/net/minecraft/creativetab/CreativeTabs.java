// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
	public static final CreativeTabs field_78028_d = new CreativeTabs("redstone");
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
	private final String label;

	public CreativeTabs(String label) { this.label = label; }

	public String func_78013_b() { return label; }
}
