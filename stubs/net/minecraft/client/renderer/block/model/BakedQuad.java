// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** Four vertices packed element by element in the quad's vertex format. */
public class BakedQuad {
	protected final int[] field_178215_a;
	protected final TextureAtlasSprite field_187509_d;

	public BakedQuad(int[] vertex_data, TextureAtlasSprite sprite) {
		this.field_178215_a = vertex_data;
		this.field_187509_d = sprite;
	}

	public int[] func_178209_a() { return field_178215_a; }

	public TextureAtlasSprite func_187508_a() { return field_187509_d; }
}
