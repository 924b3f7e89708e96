package com.telnerio.orecraft.client.baked;

import com.google.common.collect.ImmutableList;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.model.pipeline.UnpackedBakedQuad;
import net.minecraftforge.fluids.Fluid;

/**
 * Fluid quads of the clear fluid pipe's shapes: the core from 0.32 to 0.68 on each axis and an arm
 * to each connected face. Each quad goes into faceQuads under its facing; faces where core and
 * arm meet are left out. The callers pass no builders, so each quad gets its own.
 */
public class BakedUtil {

	private static final float LOW = 0.32F, HIGH = 0.68F;

	/** Per facing (EnumFacing order) the box corner of each of the four vertices: 0 is the low and 1 the high end of x, y and z. */
	private static final String[] CORNERS = {"001000100101", "010011111110", "110100000010", "011001101111", "010000001011", "111101100110"};

	public static void renderBase(Fluid fluid, UnpackedBakedQuad.Builder quad_builder, TextureAtlasSprite texture, VertexFormat format, EnumMap<EnumFacing, List<BakedQuad>> faceQuads) {
		renderBox(fluid, texture, format, faceQuads, LOW, LOW, LOW, HIGH, HIGH, HIGH);
	}

	public static void renderDown(Fluid fluid, UnpackedBakedQuad.Builder quad_builder, TextureAtlasSprite texture, VertexFormat format, EnumMap<EnumFacing, List<BakedQuad>> faceQuads) {
		renderBox(fluid, texture, format, faceQuads, LOW, LOW, LOW, HIGH, HIGH, HIGH, EnumFacing.DOWN);
		renderBox(fluid, texture, format, faceQuads, LOW, 0F, LOW, HIGH, LOW, HIGH, EnumFacing.UP);
	}

	public static void renderUp(Fluid fluid, UnpackedBakedQuad.Builder quad_builder, TextureAtlasSprite texture, VertexFormat format, EnumMap<EnumFacing, List<BakedQuad>> faceQuads) {
		renderBox(fluid, texture, format, faceQuads, LOW, LOW, LOW, HIGH, HIGH, HIGH, EnumFacing.UP);
		renderBox(fluid, texture, format, faceQuads, LOW, HIGH, LOW, HIGH, 1F, HIGH, EnumFacing.DOWN);
	}

	public static void renderUpDown(Fluid fluid, UnpackedBakedQuad.Builder quad_builder, TextureAtlasSprite texture, VertexFormat format, EnumMap<EnumFacing, List<BakedQuad>> faceQuads) {
		renderBox(fluid, texture, format, faceQuads, LOW, 0F, LOW, HIGH, 1F, HIGH);
	}

	public static void renderNorth(Fluid fluid, UnpackedBakedQuad.Builder quad_builder, TextureAtlasSprite texture, VertexFormat format, EnumMap<EnumFacing, List<BakedQuad>> faceQuads) {
		renderBox(fluid, texture, format, faceQuads, LOW, LOW, LOW, HIGH, HIGH, HIGH, EnumFacing.NORTH);
		renderBox(fluid, texture, format, faceQuads, LOW, LOW, 0F, HIGH, HIGH, LOW, EnumFacing.SOUTH);
	}

	public static void renderNorthDown(Fluid fluid, UnpackedBakedQuad.Builder quad_builder, UnpackedBakedQuad.Builder quad_builder_two, TextureAtlasSprite texture, VertexFormat format, EnumMap<EnumFacing, List<BakedQuad>> faceQuads) {
		renderBox(fluid, texture, format, faceQuads, LOW, LOW, LOW, HIGH, HIGH, HIGH, EnumFacing.NORTH, EnumFacing.DOWN);
		renderBox(fluid, texture, format, faceQuads, LOW, LOW, 0F, HIGH, HIGH, LOW, EnumFacing.SOUTH);
		renderBox(fluid, texture, format, faceQuads, LOW, 0F, LOW, HIGH, LOW, HIGH, EnumFacing.UP);
	}

	/** A box of fluid from (x0, y0, z0) to (x1, y1, z1) with a quad on every face but the open ones. */
	public static void renderBox(Fluid fluid, TextureAtlasSprite texture, VertexFormat format, EnumMap<EnumFacing, List<BakedQuad>> faceQuads, float x0, float y0, float z0, float x1, float y1, float z1, EnumFacing... open) {
		float[][] box = {{x0, y0, z0}, {x1, y1, z1}};
		int color = fluid.getColor();
		EnumSet<EnumFacing> skipped = EnumSet.noneOf(EnumFacing.class);
		for (EnumFacing face : open)
			skipped.add(face);
		for (EnumFacing face : EnumFacing.values()) {
			if (skipped.contains(face))
				continue;
			UnpackedBakedQuad.Builder builder = new UnpackedBakedQuad.Builder(format);
			builder.setQuadOrientation(face);
			builder.setTexture(texture);
			for (int vertex = 0; vertex < 4; vertex++) {
				String corner = CORNERS[face.ordinal()].substring(vertex * 3, vertex * 3 + 3);
				for (int e = 0; e < format.func_177345_h(); e++) {
					switch (format.func_177348_c(e).func_177375_c()) {
						case POSITION:
							builder.put(e, box[corner.charAt(0) - '0'][0], box[corner.charAt(1) - '0'][1], box[corner.charAt(2) - '0'][2], 1F);
							break;
						case COLOR:
							builder.put(e, (color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
							break;
						case UV:
							builder.put(e, texture.func_94214_a(vertex < 2 ? 0 : 16), texture.func_94207_b(vertex == 0 || vertex == 3 ? 0 : 16), 0F, 1F);
							break;
						case NORMAL:
							builder.put(e, face.func_82601_c(), face.func_96559_d(), face.func_82599_e(), 0F);
							break;
						default:
							builder.put(e);
					}
				}
			}
			faceQuads.put(face, ImmutableList.<BakedQuad>builder().addAll(faceQuads.get(face)).add(builder.build()).build());
		}
	}
}
