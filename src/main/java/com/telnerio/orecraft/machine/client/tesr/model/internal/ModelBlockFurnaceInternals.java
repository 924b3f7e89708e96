package com.telnerio.orecraft.machine.client.tesr.model.internal;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** Placeholder geometry: one box for the lit coils and one for the unlit ones. */
public class ModelBlockFurnaceInternals extends ModelBase {
	ModelRenderer CoilsOn;
	ModelRenderer CoilsOff;

	public ModelBlockFurnaceInternals() {
		field_78090_t = 64;
		field_78089_u = 32;
		CoilsOn = new ModelRenderer(this, 0, 0);
		CoilsOn.func_78789_a(-6F, 20F, -6F, 12, 1, 12);
		CoilsOff = new ModelRenderer(this, 0, 13);
		CoilsOff.func_78789_a(-6F, 20F, -6F, 12, 1, 12);
	}

	public void renderCoilsOn(float f5) {
		CoilsOn.func_78785_a(f5);
	}

	public void renderCoilsOff(float f5) {
		CoilsOff.func_78785_a(f5);
	}
}
