/*
 * Two identical 4 by 4 by 8 boxes centred on their own origin, so the renderer must place each set
 * itself before drawing it.
 */
package com.telnerio.orecraft.machine.client.tesr.model.internal;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** Placeholder geometry: one box for each set of grinding teeth. */
public class ModelBlockGrinderInternals extends ModelBase {
	ModelRenderer LeftTeeth;
	ModelRenderer RightTeeth;

	public ModelBlockGrinderInternals() {
		field_78090_t = 64;
		field_78089_u = 32;
		LeftTeeth = new ModelRenderer(this, 0, 0);
		LeftTeeth.func_78789_a(-2F, -2F, -4F, 4, 4, 8);
		// RightTeeth reads its texture from v 12 because LeftTeeth's block takes 8 + 4 = 12 rows.
		RightTeeth = new ModelRenderer(this, 0, 12);
		RightTeeth.func_78789_a(-2F, -2F, -4F, 4, 4, 8);
	}

	public void renderLeftTeeth(float f5) {
		LeftTeeth.func_78785_a(f5);
	}

	public void renderRightTeeth(float f5) {
		RightTeeth.func_78785_a(f5);
	}
}
