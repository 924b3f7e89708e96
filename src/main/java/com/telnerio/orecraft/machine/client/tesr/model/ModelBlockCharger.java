/*
 * Builds one 16 by 8 by 16 box once, 16 to 24 on y, and renderBase draws it at the scale the
 * caller passes.
 */
package com.telnerio.orecraft.machine.client.tesr.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** Placeholder geometry: a base slab. */
public class ModelBlockCharger extends ModelBase {
	ModelRenderer base;

	public ModelBlockCharger() {
		base = new ModelRenderer(this, 0, 0);
		base.func_78789_a(-8F, 16F, -8F, 16, 8, 16);
	}

	public void renderBase(float scale) {
		base.func_78785_a(scale);
	}
}
