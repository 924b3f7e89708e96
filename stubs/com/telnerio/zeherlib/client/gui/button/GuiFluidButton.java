// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.client.gui.button;

import net.minecraft.client.gui.GuiButton;

/** A square button under a fluid tank; it cannot be pressed while the tank is empty. */
public class GuiFluidButton extends GuiButton {
	public GuiFluidButton(int id, int x, int y, int size, boolean empty) {
		super(id, x, y, size, size, "");
		this.field_146124_l = !empty;
	}
}
