/*
 * Three boxes are each built from offset zero and then moved into place with func_78793_a, to y
 * 10, 18 and 20. The top spans 10 to 12, the bottom 18 to 20 and the base 20 to 24. Each has its
 * own render call, so a renderer can transform the parts separately.
 */
package com.telnerio.orecraft.machine.client.tesr.model.internal;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** Placeholder geometry for the combiner centre: a turning top and bottom over a fixed base. */
public class ModelBlockCombinerCenterInternals extends ModelBase {
	ModelRenderer top_center;
	ModelRenderer bottom_center;
	ModelRenderer base;

	public ModelBlockCombinerCenterInternals() {
		field_78090_t = 64;
		field_78089_u = 64;
		// Texture rows are stacked. The top's block is 8 + 2 = 10 rows tall, so the bottom starts
		// at 10. The bottom takes 10 + 2 = 12 rows, so the base starts at 22. The base's 16 + 4 =
		// 20 rows end at 42, inside the 64-row sheet.
		top_center = new ModelRenderer(this, 0, 0);
		top_center.func_78789_a(-4F, 0F, -4F, 8, 2, 8);
		top_center.func_78793_a(0F, 10F, 0F);
		bottom_center = new ModelRenderer(this, 0, 10);
		bottom_center.func_78789_a(-5F, 0F, -5F, 10, 2, 10);
		bottom_center.func_78793_a(0F, 18F, 0F);
		base = new ModelRenderer(this, 0, 22);
		base.func_78789_a(-8F, 0F, -8F, 16, 4, 16);
		base.func_78793_a(0F, 20F, 0F);
	}

	public void renderTopCenter(float scale) {
		top_center.func_78785_a(scale);
	}

	public void renderBottomCenter(float scale) {
		bottom_center.func_78785_a(scale);
	}

	public void renderBase(float scale) {
		base.func_78785_a(scale);
	}
}
