// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer;

public class RenderGlobal {
	/** Re-rendering is the renderer's: this changes nothing. */
	public void func_147585_a(int x1, int y1, int z1, int x2, int y2, int z2) {}
}
