// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Drawn;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int colour) {
		Drawn.add("string \"" + text + "\" at " + x + "," + y);
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }
}
