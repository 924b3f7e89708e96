// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Drawn;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected FontRenderer field_146289_q;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	public void func_73866_w_() {}

	public void func_73863_a(int mouse_x, int mouse_y, float partial) {
		for (GuiButton button : field_146292_n) button.func_191745_a(field_146297_k, mouse_x, mouse_y, partial);
	}

	public void func_146276_q_() { Drawn.add("default background"); }

	public void func_146283_a(List<String> lines, int x, int y) { Drawn.add("tooltip " + lines + " at " + x + "," + y); }

	protected void func_73864_a(int mouse_x, int mouse_y, int mouse_button) throws IOException {
		if (mouse_button != 0) return;
		// No click sound plays here, unlike the host, which plays the button's press sound before
		// calling func_146284_a.
		for (GuiButton button : new ArrayList<GuiButton>(field_146292_n))
			if (button.func_146116_c(field_146297_k, mouse_x, mouse_y)) func_146284_a(button);
	}

	protected void func_146284_a(GuiButton button) throws IOException {}

	/** The host reads the keyboard and mouse; in the stand-in only a test sets these. */
	public static boolean shift_down;
	public static int mouse_x, mouse_y, mouse_button = -1;

	public static boolean func_146272_n() { return shift_down; }

	/** Hands the pending mouse press, if any, to func_73864_a. */
	public void func_146274_d() throws IOException {
		int button = mouse_button;
		mouse_button = -1;
		if (button >= 0) func_73864_a(mouse_x, mouse_y, button);
	}

	protected <T extends GuiButton> T func_189646_b(T button) {
		field_146292_n.add(button);
		return button;
	}
}
