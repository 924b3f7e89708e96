// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.model;

import net.minecraft.client.renderer.Drawn;

/** Counts a part's boxes; rendering records the part as drawn. */
public class ModelRenderer {
	private final ModelBase model;
	private final int index;
	private int boxes;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;

	public ModelRenderer(ModelBase model) { this(model, 0, 0); }

	public ModelRenderer(ModelBase model, int u, int v) {
		this.model = model;
		this.index = model.field_78092_r.size();
		model.field_78092_r.add(this);
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) { ++boxes; return this; }

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) { ++boxes; }

	public void func_78793_a(float x, float y, float z) {}

	public ModelRenderer func_78787_b(int width, int height) { return this; }

	public void func_78785_a(float scale) {
		if (boxes > 0) Drawn.add("model " + model.getClass().getSimpleName() + " part " + index);
	}
}
