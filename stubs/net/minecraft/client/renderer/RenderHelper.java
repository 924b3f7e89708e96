// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer;

/** Drawing is the renderer's: these calls change nothing. */
public class RenderHelper {
	public static void func_74518_a() {}

	public static void func_74519_b() {}
}
