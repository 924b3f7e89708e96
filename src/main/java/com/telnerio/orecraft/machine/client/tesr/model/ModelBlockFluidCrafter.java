/*
 * Creates three boxes once. Each call draws the base, and a separate call draws one of the two
 * stand shapes, chosen by the flag.
 */
package com.telnerio.orecraft.machine.client.tesr.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** Placeholder geometry: a base slab and a stand with two shapes, chosen by the flag. */
public class ModelBlockFluidCrafter extends ModelBase {
	ModelRenderer base;
	ModelRenderer stand;
	ModelRenderer stand_flag;

	public ModelBlockFluidCrafter() {
		base = new ModelRenderer(this, 0, 0);
		base.func_78789_a(-8F, 20F, -8F, 16, 4, 16);
		stand = new ModelRenderer(this, 0, 20);
		stand.func_78789_a(-3F, 16F, -7F, 6, 4, 6);
		stand_flag = new ModelRenderer(this, 0, 30);
		// The flagged stand is two units taller, from 14 to 20 instead of 16 to 20. Both stands
		// end at 20, where the base begins.
		stand_flag.func_78789_a(-3F, 14F, -7F, 6, 6, 6);
	}

	public void renderBase(float scale) {
		base.func_78785_a(scale);
	}

	public void renderItemStand(float scale, boolean flag) {
		(flag ? stand_flag : stand).func_78785_a(scale);
	}
}
