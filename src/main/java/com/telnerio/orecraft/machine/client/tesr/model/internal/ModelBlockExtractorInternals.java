/*
 * A single 12 by 2 by 2 bar, from x -6 to 6 at y 14 to 16, is built once and drawn at the caller's
 * scale.
 */
package com.telnerio.orecraft.machine.client.tesr.model.internal;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** Placeholder geometry: one box for the spinning arms. */
public class ModelBlockExtractorInternals extends ModelBase {
	ModelRenderer Arms;

	public ModelBlockExtractorInternals() {
		field_78090_t = 64;
		field_78089_u = 32;
		Arms = new ModelRenderer(this, 0, 0);
		Arms.func_78789_a(-6F, 14F, -1F, 12, 2, 2);
	}

	public void renderArms(float f5) {
		Arms.func_78785_a(f5);
	}
}
