// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Drawn;

public class GuiButton extends Gui {
	public int field_146127_k;
	public int field_146128_h, field_146129_i;
	public int field_146120_f, field_146121_g;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;

	/**
	 * The text argument is dropped here, while the host keeps it and draws it on the button.
	 */
	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
	}

	public void func_191745_a(Minecraft mc, int mouse_x, int mouse_y, float partial) {
		if (field_146125_m) Drawn.add("button " + field_146127_k + " at " + field_146128_h + "," + field_146129_i);
	}

	public boolean func_146116_c(Minecraft mc, int mouse_x, int mouse_y) {
		return field_146124_l && field_146125_m && mouse_x >= field_146128_h && mouse_y >= field_146129_i && mouse_x < field_146128_h + field_146120_f && mouse_y < field_146129_i + field_146121_g;
	}

}
