// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.client.model.pipeline;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;

public class UnpackedBakedQuad extends BakedQuad {
	private UnpackedBakedQuad(int[] vertex_data, TextureAtlasSprite sprite) { super(vertex_data, sprite); }

	/** Takes each vertex's elements in the format's order, four vertices, then builds the quad. */
	public static class Builder {
		private final VertexFormat format;
		private final float[][][] data;
		private int vertices, elements;
		private TextureAtlasSprite texture;

		public Builder(VertexFormat format) {
			this.format = format;
			this.data = new float[4][format.func_177345_h()][4];
		}

		public void setQuadOrientation(EnumFacing orientation) {}

		public void setTexture(TextureAtlasSprite texture) { this.texture = texture; }

		public void put(int element, float... values) {
			// Forge's builder stores each element at the index it is given, with no order check
			// like this one.
			if (vertices == 4 || element != elements) throw new IllegalStateException("element " + element + " out of order");
			System.arraycopy(values, 0, data[vertices][element], 0, Math.min(4, values.length));
			if (++elements == format.func_177345_h()) {
				elements = 0;
				++vertices;
			}
		}

		public UnpackedBakedQuad build() {
			if (vertices != 4) throw new IllegalStateException("a quad needs four vertices, not " + vertices);
			int[] packed = new int[4 * format.func_181719_f()];
			int i = 0;
			// Writes each component as raw float bits, while Forge packs every element into the
			// type its format names.
			for (float[][] vertex : data)
				for (int e = 0; e < vertex.length; ++e)
					for (int c = 0; c < format.func_177348_c(e).func_177370_d(); ++c)
						packed[i++] = Float.floatToRawIntBits(vertex[e][c]);
			return new UnpackedBakedQuad(packed, texture);
		}
	}
}
