package com.telnerio.orecraft.production.client.tesr.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.EnumFacing;

/**
 * Placeholder geometry: the panel (part 0), then per direction, in EnumFacing order, a pipe
 * connector (parts 1 to 6), a joined edge (7 to 12) and an unjoined edge (13 to 18).
 */
public class ModelBlockSolarPanel extends ModelBase {
	public ModelRenderer panel;
	public ModelRenderer[] connector = new ModelRenderer[6];
	public ModelRenderer[] joined = new ModelRenderer[6];
	public ModelRenderer[] edge = new ModelRenderer[6];

	public ModelBlockSolarPanel() {
		field_78090_t = 64;
		field_78089_u = 64;
		panel = new ModelRenderer(this, 0, 0);
		panel.func_78790_a(-7F, 20F, -7F, 14, 2, 14, 0F);
		for (ModelRenderer[] parts : new ModelRenderer[][] {connector, joined, edge}) {
			for (EnumFacing side : EnumFacing.field_82609_l) {
				// A small box against the side's face; the model is drawn upside down.
				ModelRenderer part = new ModelRenderer(this, 0, 16);
				part.func_78790_a(side.func_82601_c() * 7F - 1F, 15F - side.func_96559_d() * 7F, side.func_82599_e() * 7F - 1F, 2, 2, 2, 0F);
				parts[side.ordinal()] = part;
			}
		}
	}

	public void renderBase(float f5) {
		panel.func_78785_a(f5);
	}

	public void renderConnector(float f5, EnumFacing side) {
		connector[side.ordinal()].func_78785_a(f5);
	}

	public void renderConnected(float f5, boolean connected, EnumFacing side) {
		(connected ? joined : edge)[side.ordinal()].func_78785_a(f5);
	}
}
