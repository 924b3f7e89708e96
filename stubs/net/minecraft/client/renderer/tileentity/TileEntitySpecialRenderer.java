// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
	public void func_192841_a(T tile, double x, double y, double z, float partial, int destroy_stage, float alpha) {}

	protected void func_147499_a(ResourceLocation location) { Minecraft.func_71410_x().field_71446_o.func_110577_a(location); }
}
