// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.Drawn;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** Fails when the texture is not on the classpath, as a missing texture would show. */
	public void func_110577_a(ResourceLocation location) {
		String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		if (TextureManager.class.getClassLoader().getResource(path) == null) throw new IllegalStateException("missing texture " + path);
		Drawn.add("texture " + location);
	}
}
