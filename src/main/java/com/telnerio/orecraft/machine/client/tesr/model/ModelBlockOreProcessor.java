package com.telnerio.orecraft.machine.client.tesr.model;

import net.minecraft.client.model.ModelRenderer;

/** Placeholder geometry: the fluid crafter's base and stand, and two brushes. */
public class ModelBlockOreProcessor extends ModelBlockFluidCrafter {
	ModelRenderer right_brush;
	ModelRenderer left_brush;

	public ModelBlockOreProcessor() {
		// The renderer does not flip the brushes, so they reach down from their origin.
		right_brush = new ModelRenderer(this, 32, 20);
		right_brush.func_78789_a(-1F, -4F, -1F, 2, 4, 2);
		left_brush = new ModelRenderer(this, 40, 20);
		left_brush.func_78789_a(-1F, -4F, -1F, 2, 4, 2);
	}

	public void renderRightBrush(float scale) {
		right_brush.func_78785_a(scale);
	}

	public void renderLeftBrush(float scale) {
		left_brush.func_78785_a(scale);
	}
}
