/*
 * Two mirrored 4 by 8 by 4 boxes, at x -6 to -2 and 2 to 6 and y 12 to 20, each drawn by its own
 * call.
 */
package com.telnerio.orecraft.machine.client.tesr.model.internal;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** Placeholder geometry: one box for each press arm. */
public class ModelBlockCompressorInternals extends ModelBase {
	ModelRenderer LeftArm;
	ModelRenderer RightArm;

	public ModelBlockCompressorInternals() {
		field_78090_t = 64;
		field_78089_u = 32;
		LeftArm = new ModelRenderer(this, 0, 0);
		LeftArm.func_78789_a(-6F, 12F, -2F, 4, 8, 4);
		// RightArm's texture starts at u 16 because LeftArm's block takes 2 * (4 + 4) = 16
		// columns, so the two sit side by side on the 64 by 32 sheet.
		RightArm = new ModelRenderer(this, 16, 0);
		RightArm.func_78789_a(2F, 12F, -2F, 4, 8, 4);
	}

	public void renderLeftArm(float f5) {
		LeftArm.func_78785_a(f5);
	}

	public void renderRightArm(float f5) {
		RightArm.func_78785_a(f5);
	}
}
