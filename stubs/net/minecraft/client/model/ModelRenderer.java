// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.model;

import net.minecraft.client.renderer.Drawn;

/** Keeps a part's boxes and placement; rendering records the part as drawn. */
public class ModelRenderer {
	private final ModelBase model;
	private final int index;
	private int boxes;
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public float field_78801_a = 64.0F, field_78799_b = 32.0F;

	public ModelRenderer(ModelBase model) { this(model, 0, 0); }

	public ModelRenderer(ModelBase model, int u, int v) {
		this.model = model;
		this.index = model.field_78092_r.size();
		model.field_78092_r.add(this);
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) { ++boxes; return this; }

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) { ++boxes; }

	public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }

	public ModelRenderer func_78787_b(int width, int height) { field_78801_a = width; field_78799_b = height; return this; }

	public void func_78785_a(float scale) {
		if (field_78806_j && boxes > 0) Drawn.add("model " + model.getClass().getSimpleName() + " part " + index);
	}
}
