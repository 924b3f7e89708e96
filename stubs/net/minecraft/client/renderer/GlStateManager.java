// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer;

/** Drawing is the renderer's: these calls change nothing. */
public class GlStateManager {
	public static void func_179094_E() {}

	public static void func_179121_F() {}

	public static void func_179123_a() {}

	public static void func_179099_b() {}

	public static void func_179137_b(double x, double y, double z) {}

	public static void func_179109_b(float x, float y, float z) {}

	public static void func_179114_b(float angle, float x, float y, float z) {}

	public static void func_179152_a(float x, float y, float z) {}

	public static void func_179131_c(float red, float green, float blue, float alpha) {}
}
