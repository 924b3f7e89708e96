// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Drawn;

public class Gui {
	protected float field_73735_i;

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		Drawn.add("rect at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
	}

	public static void func_73734_a(int left, int top, int right, int bottom, int colour) {
		Drawn.add("fill " + left + "," + top + " to " + right + "," + bottom);
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int colour) { font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, colour); }

	public void func_73731_b(FontRenderer font, String text, int x, int y, int colour) { font.func_78276_b(text, x, y, colour); }
}
