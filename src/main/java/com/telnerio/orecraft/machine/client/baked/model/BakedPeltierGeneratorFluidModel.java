/*
 * Builds a fixed box of fluid-textured quads once, in the constructor, and then only hands out the
 * stored per-side lists. A new instance is needed for each fluid and level pair. The three boolean
 * overrides all answer false. The camera transforms and item overrides are the shared static
 * instances from their classes.
 */
package com.telnerio.orecraft.machine.client.baked.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.telnerio.orecraft.client.baked.BakedUtil;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * One fluid at one level of a Peltier generator tank: a box over the tanks' floor whose height
 * grows with the level. A null side answers with the UP quads, as the pipe's fluid model does.
 */
public class BakedPeltierGeneratorFluidModel implements IBakedModel {

	private final TextureAtlasSprite texture;
	private final EnumMap<EnumFacing, List<BakedQuad>> faceQuads = Maps.newEnumMap(EnumFacing.class);

	public BakedPeltierGeneratorFluidModel(Fluid fluid, int level) {
		// The fallback chain is the still texture, then the flowing texture, then water's still
		// texture, so a fluid with neither set still gets a sprite to look up.
		this.texture = Minecraft.func_71410_x().func_147117_R().func_110572_b((fluid.getStill() != null ? fluid.getStill() : fluid.getFlowing() != null ? fluid.getFlowing() : FluidRegistry.WATER.getStill()).toString());
		// Every side starts as an empty immutable list, so a side that renderBox leaves untouched
		// returns an empty list rather than null.
		for (EnumFacing side : EnumFacing.values())
			faceQuads.put(side, ImmutableList.of());
		// The height bound is 0.1875 + 0.075 * level. Level 0 gives 0.1875, flat on the floor
		// bound, level 4 gives 0.4875 and level 8 gives 0.7875. The box is fixed at 0.125 to 0.375
		// across and 0.125 to 0.875 deep.
		BakedUtil.renderBox(fluid, texture, DefaultVertexFormats.field_176599_b, faceQuads, 0.125F, 0.1875F, 0.125F, 0.375F, 0.1875F + 0.075F * level, 0.875F);
	}

	@Override
	public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand) {
		return faceQuads.get(side != null ? side : EnumFacing.UP);
	}

	@Override
	public boolean func_177555_b() {
		return false;
	}

	@Override
	public boolean func_177556_c() {
		return false;
	}

	@Override
	public boolean func_188618_c() {
		return false;
	}

	@Override
	public TextureAtlasSprite func_177554_e() {
		// Returns the same sprite the quads were built with.
		return texture;
	}

	@Override
	public ItemCameraTransforms func_177552_f() {
		return ItemCameraTransforms.field_178357_a;
	}

	@Override
	public ItemOverrideList func_188617_f() {
		return ItemOverrideList.field_188022_a;
	}
}
