// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78028_d = new CreativeTabs();
}
