package com.telnerio.orecraft.machine.client.tesr.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** Placeholder geometry: a base slab, a stand with two shapes chosen by the flag, and two brushes. */
public class ModelBlockOreProcessor extends ModelBase {
	ModelRenderer base;
	ModelRenderer stand;
	ModelRenderer stand_flag;
	ModelRenderer right_brush;
	ModelRenderer left_brush;

	public ModelBlockOreProcessor() {
		base = new ModelRenderer(this, 0, 0);
		base.func_78789_a(-8F, 20F, -8F, 16, 4, 16);
		stand = new ModelRenderer(this, 0, 20);
		stand.func_78789_a(-3F, 16F, -7F, 6, 4, 6);
		stand_flag = new ModelRenderer(this, 0, 30);
		stand_flag.func_78789_a(-3F, 14F, -7F, 6, 6, 6);
		// The renderer does not flip the brushes, so they reach down from their origin.
		right_brush = new ModelRenderer(this, 32, 20);
		right_brush.func_78789_a(-1F, -4F, -1F, 2, 4, 2);
		left_brush = new ModelRenderer(this, 40, 20);
		left_brush.func_78789_a(-1F, -4F, -1F, 2, 4, 2);
	}

	public void renderBase(float scale) {
		base.func_78785_a(scale);
	}

	public void renderItemStand(float scale, boolean flag) {
		(flag ? stand_flag : stand).func_78785_a(scale);
	}

	public void renderRightBrush(float scale) {
		right_brush.func_78785_a(scale);
	}

	public void renderLeftBrush(float scale) {
		left_brush.func_78785_a(scale);
	}
}
