// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.gui.inventory;

import java.util.Arrays;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Drawn;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
	public Container field_147002_h;
	protected int field_146999_f = 176, field_147000_g = 166;
	protected int field_147003_i, field_147009_r;

	public GuiContainer(Container container) { this.field_147002_h = container; }

	@Override public void func_73866_w_() {
		super.func_73866_w_();
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
	}

	/** The background layer, then the buttons, then the slots' items and the foreground layer. */
	@Override public void func_73863_a(int mouse_x, int mouse_y, float partial) {
		this.func_146976_a(partial, mouse_x, mouse_y);
		super.func_73863_a(mouse_x, mouse_y, partial);
		// Items are recorded at raw slot coordinates, while the host offsets slot drawing by
		// field_147003_i and field_147009_r.
		for (Slot slot : field_147002_h.field_75151_b)
			if (slot.func_75216_d()) Drawn.add("item " + slot.func_75211_c() + " at " + slot.field_75223_e + "," + slot.field_75221_f);
		this.func_146979_b(mouse_x, mouse_y);
	}

	protected void func_146979_b(int mouse_x, int mouse_y) {}

	protected abstract void func_146976_a(float partial, int mouse_x, int mouse_y);

	protected void func_191948_b(int mouse_x, int mouse_y) {
		for (Slot slot : field_147002_h.field_75151_b) {
			int x = field_147003_i + slot.field_75223_e, y = field_147009_r + slot.field_75221_f;
			// Only the display name is shown here, and a stack held on the cursor does not block
			// the tooltip, while the host skips the tooltip in that case and otherwise shows the
			// item's full tooltip lines.
			if (slot.func_75216_d() && mouse_x >= x - 1 && mouse_x < x + 17 && mouse_y >= y - 1 && mouse_y < y + 17)
				func_146283_a(Arrays.asList(slot.func_75211_c().func_82833_r()), mouse_x, mouse_y);
		}
	}

	public int getGuiLeft() { return field_147003_i; }

	public int getGuiTop() { return field_147009_r; }

	public int getXSize() { return field_146999_f; }

	public int getYSize() { return field_147000_g; }
}
