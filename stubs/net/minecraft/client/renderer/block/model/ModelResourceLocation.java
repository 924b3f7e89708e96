// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

/** A model's name: the block or item's name and a variant, the block state's properties or "inventory". */
public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(ResourceLocation location, String variant) {
		super(location.func_110624_b(), location.func_110623_a());
		this.variant = variant;
	}

	public String func_177518_c() { return variant; }

	@Override public String toString() { return super.toString() + "#" + variant; }
}
