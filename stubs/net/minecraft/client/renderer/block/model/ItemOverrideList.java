// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.block.model;

public class ItemOverrideList {
	public static final ItemOverrideList field_188022_a = new ItemOverrideList();
}
