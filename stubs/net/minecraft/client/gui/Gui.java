// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Drawn;

public class Gui {
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		Drawn.add("rect at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
	}

}
