package com.telnerio.orecraft.production.client.tesr.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** Placeholder geometry: a base slab and a motor drawn apart, so the renderer can spin the motor. */
public class ModelBlockSolidFuelGenerator extends ModelBase {
	public ModelRenderer base;
	public ModelRenderer motor;

	public ModelBlockSolidFuelGenerator() {
		field_78090_t = 64;
		field_78089_u = 64;
		base = new ModelRenderer(this, 0, 0);
		base.func_78790_a(-8F, 16F, -8F, 16, 8, 16, 0F);
		motor = new ModelRenderer(this, 0, 24);
		motor.func_78790_a(-2F, -2F, -5F, 4, 4, 10, 0F);
	}

	public void renderBase(float f5) {
		base.func_78785_a(f5);
	}

	public void renderMotor(float f5) {
		motor.func_78785_a(f5);
	}
}
