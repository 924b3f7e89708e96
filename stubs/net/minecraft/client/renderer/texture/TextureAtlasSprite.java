// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.texture;

/** A named sprite; the stand-in's atlas gives every sprite the whole texture, u and v 0 to 1. */
public class TextureAtlasSprite {
	private final String name;

	public TextureAtlasSprite(String name) { this.name = name; }

	public String func_94215_i() { return name; }

	/** u in sixteenths of the sprite. */
	public float func_94214_a(double u) { return (float)(u / 16.0D); }

	public float func_94207_b(double v) { return (float)(v / 16.0D); }
}
