// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

/** The block atlas: a sprite for every name asked for. */
public class TextureMap {
	private final Map<String, TextureAtlasSprite> sprites = new HashMap<String, TextureAtlasSprite>();

	public TextureAtlasSprite func_110572_b(String name) {
		TextureAtlasSprite sprite = sprites.get(name);
		if (sprite == null) sprites.put(name, sprite = new TextureAtlasSprite(name));
		return sprite;
	}

	public TextureAtlasSprite func_174944_f() { return func_110572_b("missingno"); }
}
