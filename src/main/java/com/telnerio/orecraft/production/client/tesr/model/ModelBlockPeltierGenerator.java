/*
 * Builds a block model from 42 ModelRenderer parts and draws it, either all at once or in two
 * separate groups. The constructor creates every part once and stores it in a public field. Each
 * part gets a texture offset, a call with three floats and three ints, and a point. Its three
 * angles are set to zero and its flag to false, and nothing else in this class changes them
 * afterwards. The full render override draws every part. renderBase and renderMotor draw the
 * non-motor parts and the two motor parts separately, and neither of them draws the two side
 * connectors. Every draw call receives only the last float argument.
 */
package com.telnerio.orecraft.production.client.tesr.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Holds no state besides the part fields and the model-wide values set in the constructor. Callers
 * reach individual parts through the public fields, so any of them can also be drawn on its own.
 */
public class ModelBlockPeltierGenerator extends ModelBase {
	// fields
	public ModelRenderer bartop0;
	public ModelRenderer bartop1;
	public ModelRenderer bartop2;
	public ModelRenderer bartop3;
	public ModelRenderer bartop4;
	public ModelRenderer bartop5;
	public ModelRenderer barside0;
	public ModelRenderer barside1;
	public ModelRenderer barside2;
	public ModelRenderer barside3;
	public ModelRenderer barcross0;
	public ModelRenderer barcross1;
	public ModelRenderer barbottom0;
	public ModelRenderer barbottom1;
	public ModelRenderer barbottom2;
	public ModelRenderer barbottom3;
	public ModelRenderer barbottom4;
	public ModelRenderer barbottom5;
	public ModelRenderer barbottomcross0;
	public ModelRenderer barbottomcross1;
	public ModelRenderer barcrosstop0;
	public ModelRenderer barcrosstop1;
	public ModelRenderer base0;
	public ModelRenderer base1;
	public ModelRenderer base2;
	public ModelRenderer base3;
	public ModelRenderer basetop;
	public ModelRenderer side0;
	public ModelRenderer sideconnector0;
	public ModelRenderer side1;
	public ModelRenderer sideconnector1;
	public ModelRenderer connector0;
	public ModelRenderer connector1;
	public ModelRenderer tank0;
	public ModelRenderer tank1;
	/**
	 * The first digit picks the set and the second the piece. The 0x and 1x sets use identical
	 * numbers except the third float (-6 against 5) and the texture offset (118 against 134).
	 */
	public ModelRenderer motormount00;
	public ModelRenderer motormount01;
	public ModelRenderer motormounttop;
	public ModelRenderer motormount10;
	public ModelRenderer motormount11;
	public ModelRenderer motor0;
	public ModelRenderer motor1;
	
	/**
	 * Every part goes through the same sequence: construction with this model and a texture u,v
	 * pair, a call with three floats, three ints and a trailing 0F, a point call, three zero
	 * angles and a false flag. Only the u,v pair, the numbers in the first call and, for the
	 * motor, the point differ between parts.
	 */
	public ModelBlockPeltierGenerator() {
		// Assigned before any ModelRenderer is constructed with this model. Every texture offset
		// used below stays inside 256 by 64: the largest u is 154 and the largest v is 61.
		field_78090_t = 256;
		field_78089_u = 64;
		
		// bartop0 and bartop1 differ only in the third float (-8 against 7) and in their u (0
		// against 28), so they sit as a pair on opposite sides.
		bartop0 = new ModelRenderer(this, 0, 60);
		bartop0.func_78790_a(-6F, 9F, -8F, 12, 1, 1, 0F);
		bartop0.func_78793_a(0F, 0F, 0F);
		bartop0.field_78795_f = 0F;
		bartop0.field_78796_g = 0F;
		bartop0.field_78808_h = 0F;
		bartop0.field_78809_i = false;
		bartop1 = new ModelRenderer(this, 28, 60);
		bartop1.func_78790_a(-6F, 9F, 7F, 12, 1, 1, 0F);
		bartop1.func_78793_a(0F, 0F, 0F);
		bartop1.field_78795_f = 0F;
		bartop1.field_78796_g = 0F;
		bartop1.field_78808_h = 0F;
		bartop1.field_78809_i = false;
		// bartop2 to bartop5 all read the same texture region at (0,56). Their first float takes
		// -7 or 5 and their third float takes -8 or 7, covering all four combinations once.
		bartop2 = new ModelRenderer(this, 0, 56);
		bartop2.func_78790_a(-7F, 10F, -8F, 2, 1, 1, 0F);
		bartop2.func_78793_a(0F, 0F, 0F);
		bartop2.field_78795_f = 0F;
		bartop2.field_78796_g = 0F;
		bartop2.field_78808_h = 0F;
		bartop2.field_78809_i = false;
		bartop3 = new ModelRenderer(this, 0, 56);
		bartop3.func_78790_a(-7F, 10F, 7F, 2, 1, 1, 0F);
		bartop3.func_78793_a(0F, 0F, 0F);
		bartop3.field_78795_f = 0F;
		bartop3.field_78796_g = 0F;
		bartop3.field_78808_h = 0F;
		bartop3.field_78809_i = false;
		bartop4 = new ModelRenderer(this, 0, 56);
		bartop4.func_78790_a(5F, 10F, -8F, 2, 1, 1, 0F);
		bartop4.func_78793_a(0F, 0F, 0F);
		bartop4.field_78795_f = 0F;
		bartop4.field_78796_g = 0F;
		bartop4.field_78808_h = 0F;
		bartop4.field_78809_i = false;
		bartop5 = new ModelRenderer(this, 0, 56);
		bartop5.func_78790_a(5F, 10F, 7F, 2, 1, 1, 0F);
		bartop5.func_78793_a(0F, 0F, 0F);
		bartop5.field_78795_f = 0F;
		bartop5.field_78796_g = 0F;
		bartop5.field_78808_h = 0F;
		bartop5.field_78809_i = false;
		// The four side bars share u,v (0,39) and the ints 1, 11, 1. Their first and third floats
		// take the four corner combinations of -7 or 6 with -8 or 7.
		barside0 = new ModelRenderer(this, 0, 39);
		barside0.func_78790_a(-7F, 11F, -8F, 1, 11, 1, 0F);
		barside0.func_78793_a(0F, 0F, 0F);
		barside0.field_78795_f = 0F;
		barside0.field_78796_g = 0F;
		barside0.field_78808_h = 0F;
		barside0.field_78809_i = false;
		barside1 = new ModelRenderer(this, 0, 39);
		barside1.func_78790_a(-7F, 11F, 7F, 1, 11, 1, 0F);
		barside1.func_78793_a(0F, 0F, 0F);
		barside1.field_78795_f = 0F;
		barside1.field_78796_g = 0F;
		barside1.field_78808_h = 0F;
		barside1.field_78809_i = false;
		barside2 = new ModelRenderer(this, 0, 39);
		barside2.func_78790_a(6F, 11F, 7F, 1, 11, 1, 0F);
		barside2.func_78793_a(0F, 0F, 0F);
		barside2.field_78795_f = 0F;
		barside2.field_78796_g = 0F;
		barside2.field_78808_h = 0F;
		barside2.field_78809_i = false;
		barside3 = new ModelRenderer(this, 0, 39);
		barside3.func_78790_a(6F, 11F, -8F, 1, 11, 1, 0F);
		barside3.func_78793_a(0F, 0F, 0F);
		barside3.field_78795_f = 0F;
		barside3.field_78796_g = 0F;
		barside3.field_78808_h = 0F;
		barside3.field_78809_i = false;
		// The two cross bars use half-unit floats (12.5, and -7.5 or 6.5). Unlike most pairs they
		// have separate texture rows, v 56 and v 61.
		barcross0 = new ModelRenderer(this, 56, 56);
		barcross0.func_78790_a(-6F, 12.5F, -7.5F, 12, 2, 1, 0F);
		barcross0.func_78793_a(0F, 0F, 0F);
		barcross0.field_78795_f = 0F;
		barcross0.field_78796_g = 0F;
		barcross0.field_78808_h = 0F;
		barcross0.field_78809_i = false;
		barcross1 = new ModelRenderer(this, 56, 61);
		barcross1.func_78790_a(-6F, 12.5F, 6.5F, 12, 2, 1, 0F);
		barcross1.func_78793_a(0F, 0F, 0F);
		barcross1.field_78795_f = 0F;
		barcross1.field_78796_g = 0F;
		barcross1.field_78808_h = 0F;
		barcross1.field_78809_i = false;
		// barbottom0 and barbottom1 share u,v (6,38) and the ints 1, 1, 14 with barcrosstop0 and
		// barcrosstop1 below. Changing that texture region therefore changes all four parts.
		barbottom0 = new ModelRenderer(this, 6, 38);
		barbottom0.func_78790_a(-7F, 23F, -7F, 1, 1, 14, 0F);
		barbottom0.func_78793_a(0F, 0F, 0F);
		barbottom0.field_78795_f = 0F;
		barbottom0.field_78796_g = 0F;
		barbottom0.field_78808_h = 0F;
		barbottom0.field_78809_i = false;
		barbottom1 = new ModelRenderer(this, 6, 38);
		barbottom1.func_78790_a(6F, 23F, -7F, 1, 1, 14, 0F);
		barbottom1.func_78793_a(0F, 0F, 0F);
		barbottom1.field_78795_f = 0F;
		barbottom1.field_78796_g = 0F;
		barbottom1.field_78808_h = 0F;
		barbottom1.field_78809_i = false;
		// The four short bottom pieces share u,v (8,55). They again cover the corner combinations,
		// here -7 or 6 with -8 or 6.
		barbottom2 = new ModelRenderer(this, 8, 55);
		barbottom2.func_78790_a(-7F, 22F, -8F, 1, 1, 2, 0F);
		barbottom2.func_78793_a(0F, 0F, 0F);
		barbottom2.field_78795_f = 0F;
		barbottom2.field_78796_g = 0F;
		barbottom2.field_78808_h = 0F;
		barbottom2.field_78809_i = false;
		barbottom3 = new ModelRenderer(this, 8, 55);
		barbottom3.func_78790_a(-7F, 22F, 6F, 1, 1, 2, 0F);
		barbottom3.func_78793_a(0F, 0F, 0F);
		barbottom3.field_78795_f = 0F;
		barbottom3.field_78796_g = 0F;
		barbottom3.field_78808_h = 0F;
		barbottom3.field_78809_i = false;
		barbottom4 = new ModelRenderer(this, 8, 55);
		barbottom4.func_78790_a(6F, 22F, -8F, 1, 1, 2, 0F);
		barbottom4.func_78793_a(0F, 0F, 0F);
		barbottom4.field_78795_f = 0F;
		barbottom4.field_78796_g = 0F;
		barbottom4.field_78808_h = 0F;
		barbottom4.field_78809_i = false;
		barbottom5 = new ModelRenderer(this, 8, 55);
		barbottom5.func_78790_a(6F, 22F, 6F, 1, 1, 2, 0F);
		barbottom5.func_78793_a(0F, 0F, 0F);
		barbottom5.field_78795_f = 0F;
		barbottom5.field_78796_g = 0F;
		barbottom5.field_78808_h = 0F;
		barbottom5.field_78809_i = false;
		// Both bottom cross pieces read (16,56) and differ only in the third float, -4 against 3.
		barbottomcross0 = new ModelRenderer(this, 16, 56);
		barbottomcross0.func_78790_a(-6F, 23F, -4F, 12, 1, 1, 0F);
		barbottomcross0.func_78793_a(0F, 0F, 0F);
		barbottomcross0.field_78795_f = 0F;
		barbottomcross0.field_78796_g = 0F;
		barbottomcross0.field_78808_h = 0F;
		barbottomcross0.field_78809_i = false;
		barbottomcross1 = new ModelRenderer(this, 16, 56);
		barbottomcross1.func_78790_a(-6F, 23F, 3F, 12, 1, 1, 0F);
		barbottomcross1.func_78793_a(0F, 0F, 0F);
		barbottomcross1.field_78795_f = 0F;
		barbottomcross1.field_78796_g = 0F;
		barbottomcross1.field_78808_h = 0F;
		barbottomcross1.field_78809_i = false;
		// Same texture offset and ints as barbottom0 and barbottom1, but at a second float of 9
		// and first floats of -5 and 4.
		barcrosstop0 = new ModelRenderer(this, 6, 38);
		barcrosstop0.func_78790_a(-5F, 9F, -7F, 1, 1, 14, 0F);
		barcrosstop0.func_78793_a(0F, 0F, 0F);
		barcrosstop0.field_78795_f = 0F;
		barcrosstop0.field_78796_g = 0F;
		barcrosstop0.field_78808_h = 0F;
		barcrosstop0.field_78809_i = false;
		barcrosstop1 = new ModelRenderer(this, 6, 38);
		barcrosstop1.func_78790_a(4F, 9F, -7F, 1, 1, 14, 0F);
		barcrosstop1.func_78793_a(0F, 0F, 0F);
		barcrosstop1.field_78795_f = 0F;
		barcrosstop1.field_78796_g = 0F;
		barcrosstop1.field_78808_h = 0F;
		barcrosstop1.field_78809_i = false;
		// The base layers step inward as they rise. The second float goes 12, 11.5, 11, 10.5 and
		// then 10 for basetop, while the ints shrink through 13x3x14, 12x1x13, 11x1x12, 8x1x11 and
		// 3x1x3.
		base0 = new ModelRenderer(this, 0, 0);
		base0.func_78790_a(-6.5F, 12F, -7F, 13, 3, 14, 0F);
		base0.func_78793_a(0F, 0F, 0F);
		base0.field_78795_f = 0F;
		base0.field_78796_g = 0F;
		base0.field_78808_h = 0F;
		base0.field_78809_i = false;
		base1 = new ModelRenderer(this, 0, 19);
		base1.func_78790_a(-6F, 11.5F, -6.5F, 12, 1, 13, 0F);
		base1.func_78793_a(0F, 0F, 0F);
		base1.field_78795_f = 0F;
		base1.field_78796_g = 0F;
		base1.field_78808_h = 0F;
		base1.field_78809_i = false;
		base2 = new ModelRenderer(this, 52, 19);
		base2.func_78790_a(-5.5F, 11F, -6F, 11, 1, 12, 0F);
		base2.func_78793_a(0F, 0F, 0F);
		base2.field_78795_f = 0F;
		base2.field_78796_g = 0F;
		base2.field_78808_h = 0F;
		base2.field_78809_i = false;
		base3 = new ModelRenderer(this, 52, 34);
		base3.func_78790_a(-4F, 10.5F, -5.5F, 8, 1, 11, 0F);
		base3.func_78793_a(0F, 0F, 0F);
		base3.field_78795_f = 0F;
		base3.field_78796_g = 0F;
		base3.field_78808_h = 0F;
		base3.field_78809_i = false;
		basetop = new ModelRenderer(this, 38, 37);
		basetop.func_78790_a(-1.5F, 10F, -1.5F, 3, 1, 3, 0F);
		basetop.func_78793_a(0F, 0F, 0F);
		basetop.field_78795_f = 0F;
		basetop.field_78796_g = 0F;
		basetop.field_78808_h = 0F;
		basetop.field_78809_i = false;
		// side0 and side1 mirror each other through the first float (-7.5 against 6.5). Each has
		// its own texture column, u 92 and u 124.
		side0 = new ModelRenderer(this, 92, 44);
		side0.func_78790_a(-7.5F, 12F, -7F, 1, 5, 14, 0F);
		side0.func_78793_a(0F, 0F, 0F);
		side0.field_78795_f = 0F;
		side0.field_78796_g = 0F;
		side0.field_78808_h = 0F;
		side0.field_78809_i = false;
		// The side connectors sit just outside the sides, at first floats -8 and 7. Only the full
		// render override draws them.
		sideconnector0 = new ModelRenderer(this, 100, 0);
		sideconnector0.func_78790_a(-8F, 11.5F, -3.5F, 1, 7, 7, 0F);
		sideconnector0.func_78793_a(0F, 0F, 0F);
		sideconnector0.field_78795_f = 0F;
		sideconnector0.field_78796_g = 0F;
		sideconnector0.field_78808_h = 0F;
		sideconnector0.field_78809_i = false;
		side1 = new ModelRenderer(this, 124, 44);
		side1.func_78790_a(6.5F, 12F, -7F, 1, 5, 14, 0F);
		side1.func_78793_a(0F, 0F, 0F);
		side1.field_78795_f = 0F;
		side1.field_78796_g = 0F;
		side1.field_78808_h = 0F;
		side1.field_78809_i = false;
		sideconnector1 = new ModelRenderer(this, 100, 17);
		sideconnector1.func_78790_a(7F, 11.5F, -3.5F, 1, 7, 7, 0F);
		sideconnector1.func_78793_a(0F, 0F, 0F);
		sideconnector1.field_78795_f = 0F;
		sideconnector1.field_78796_g = 0F;
		sideconnector1.field_78808_h = 0F;
		sideconnector1.field_78809_i = false;
		// The front and back connectors share their ints 7, 7, 1 and differ in the third float (-8
		// against 7) and in v (0 against 10).
		connector0 = new ModelRenderer(this, 74, 0);
		connector0.func_78790_a(-3.5F, 12.5F, -8F, 7, 7, 1, 0F);
		connector0.func_78793_a(0F, 0F, 0F);
		connector0.field_78795_f = 0F;
		connector0.field_78796_g = 0F;
		connector0.field_78808_h = 0F;
		connector0.field_78809_i = false;
		connector1 = new ModelRenderer(this, 74, 10);
		connector1.func_78790_a(-3.5F, 12.5F, 7F, 7, 7, 1, 0F);
		connector1.func_78793_a(0F, 0F, 0F);
		connector1.field_78795_f = 0F;
		connector1.field_78796_g = 0F;
		connector1.field_78808_h = 0F;
		connector1.field_78809_i = false;
		// tank0 and tank1 share the texture offset (119,0) and all numbers except the third float,
		// which is -6 for tank0 and 1 for tank1.
		tank0 = new ModelRenderer(this, 119, 0);
		tank0.func_78790_a(-6F, 15F, -6F, 4, 6, 5, 0F);
		tank0.func_78793_a(0F, 0F, 0F);
		tank0.field_78795_f = 0F;
		tank0.field_78796_g = 0F;
		tank0.field_78808_h = 0F;
		tank0.field_78809_i = false;
		motormount00 = new ModelRenderer(this, 118, 20);
		motormount00.func_78790_a(0F, 17F, -6F, 6, 4, 1, 0F);
		motormount00.func_78793_a(0F, 0F, 0F);
		motormount00.field_78795_f = 0F;
		motormount00.field_78796_g = 0F;
		motormount00.field_78808_h = 0F;
		motormount00.field_78809_i = false;
		motormount01 = new ModelRenderer(this, 118, 28);
		motormount01.func_78790_a(1F, 16F, -6F, 4, 6, 1, 0F);
		motormount01.func_78793_a(0F, 0F, 0F);
		motormount01.field_78795_f = 0F;
		motormount01.field_78796_g = 0F;
		motormount01.field_78808_h = 0F;
		motormount01.field_78809_i = false;
		// The only motor-mount piece that spans the full depth, 12 ints from -6. It joins the 0x
		// and 1x mount sets, which sit at -6 and 5.
		motormounttop = new ModelRenderer(this, 154, 0);
		motormounttop.func_78790_a(1F, 15F, -6F, 4, 1, 12, 0F);
		motormounttop.func_78793_a(0F, 0F, 0F);
		motormounttop.field_78795_f = 0F;
		motormounttop.field_78796_g = 0F;
		motormounttop.field_78808_h = 0F;
		motormounttop.field_78809_i = false;
		motormount10 = new ModelRenderer(this, 134, 20);
		motormount10.func_78790_a(0F, 17F, 5F, 6, 4, 1, 0F);
		motormount10.func_78793_a(0F, 0F, 0F);
		motormount10.field_78795_f = 0F;
		motormount10.field_78796_g = 0F;
		motormount10.field_78808_h = 0F;
		motormount10.field_78809_i = false;
		motormount11 = new ModelRenderer(this, 134, 28);
		motormount11.func_78790_a(1F, 16F, 5F, 4, 6, 1, 0F);
		motormount11.func_78793_a(0F, 0F, 0F);
		motormount11.field_78795_f = 0F;
		motormount11.field_78796_g = 0F;
		motormount11.field_78808_h = 0F;
		motormount11.field_78809_i = false;
		// motor0 and motor1 are the only parts given non-zero values in the point call. Both get
		// the same (-3, -19, 5), so editing one without the other would separate them.
		motor0 = new ModelRenderer(this, 154, 15);
		motor0.func_78790_a(1F, 18F, -5F, 4, 2, 10, 0F);
		motor0.func_78793_a(-3F, -19F, 5F);
		motor0.field_78795_f = 0F;
		motor0.field_78796_g = 0F;
		motor0.field_78808_h = 0F;
		motor0.field_78809_i = false;
		motor1 = new ModelRenderer(this, 154, 29);
		motor1.func_78790_a(2F, 17F, -5F, 2, 4, 10, 0F);
		motor1.func_78793_a(-3F, -19F, 5F);
		motor1.field_78795_f = 0F;
		motor1.field_78796_g = 0F;
		motor1.field_78808_h = 0F;
		motor1.field_78809_i = false;
		
		// Built after the motor parts. Its place in the constructor does not matter for drawing,
		// because the render methods fix the draw order.
		tank1 = new ModelRenderer(this, 119, 0);
		tank1.func_78790_a(-6F, 15F, 1F, 4, 6, 5, 0F);
		tank1.func_78793_a(0F, 0F, 0F);
		tank1.field_78795_f = 0F;
		tank1.field_78796_g = 0F;
		tank1.field_78808_h = 0F;
		tank1.field_78809_i = false;
	}
	
	/**
	 * Draws the whole model, including the side connectors that neither split method draws.
	 */
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// The superclass call runs first. The angle method is then called with the same arguments
		// in its own order, entity last.
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		// The override below only delegates to the superclass, so this call does not modify any
		// part angles set in the constructor.
		func_78087_a(f, f1, f2, f3, f4, f5, entity);
		// Each part is drawn with f5 alone. The entity and the first five floats have no effect on
		// the parts here.
		bartop0.func_78785_a(f5);
		bartop1.func_78785_a(f5);
		bartop2.func_78785_a(f5);
		bartop3.func_78785_a(f5);
		bartop4.func_78785_a(f5);
		bartop5.func_78785_a(f5);
		barside0.func_78785_a(f5);
		barside1.func_78785_a(f5);
		barside2.func_78785_a(f5);
		barside3.func_78785_a(f5);
		barcross0.func_78785_a(f5);
		barcross1.func_78785_a(f5);
		barbottom0.func_78785_a(f5);
		barbottom1.func_78785_a(f5);
		barbottom2.func_78785_a(f5);
		barbottom3.func_78785_a(f5);
		barbottom4.func_78785_a(f5);
		barbottom5.func_78785_a(f5);
		barbottomcross0.func_78785_a(f5);
		barbottomcross1.func_78785_a(f5);
		barcrosstop0.func_78785_a(f5);
		barcrosstop1.func_78785_a(f5);
		base0.func_78785_a(f5);
		base1.func_78785_a(f5);
		base2.func_78785_a(f5);
		base3.func_78785_a(f5);
		basetop.func_78785_a(f5);
		side0.func_78785_a(f5);
		sideconnector0.func_78785_a(f5);
		side1.func_78785_a(f5);
		sideconnector1.func_78785_a(f5);
		connector0.func_78785_a(f5);
		connector1.func_78785_a(f5);
		tank0.func_78785_a(f5);
		motormount00.func_78785_a(f5);
		motormount01.func_78785_a(f5);
		motormounttop.func_78785_a(f5);
		motormount10.func_78785_a(f5);
		motormount11.func_78785_a(f5);
		motor0.func_78785_a(f5);
		motor1.func_78785_a(f5);
		// tank1 is drawn last here, while renderBase draws it right after tank0.
		tank1.func_78785_a(f5);
	}
	
	/**
	 * Renders the base parts only, without the motor and the side connectors
	 */
	public void renderBase(float f5) {
		// Calls neither the superclass render nor the angle method. It relies on the part settings
		// made in the constructor and on whatever transform the caller has already set.
		bartop0.func_78785_a(f5);
		bartop1.func_78785_a(f5);
		bartop2.func_78785_a(f5);
		bartop3.func_78785_a(f5);
		bartop4.func_78785_a(f5);
		bartop5.func_78785_a(f5);
		barside0.func_78785_a(f5);
		barside1.func_78785_a(f5);
		barside2.func_78785_a(f5);
		barside3.func_78785_a(f5);
		barcross0.func_78785_a(f5);
		barcross1.func_78785_a(f5);
		barbottom0.func_78785_a(f5);
		barbottom1.func_78785_a(f5);
		barbottom2.func_78785_a(f5);
		barbottom3.func_78785_a(f5);
		barbottom4.func_78785_a(f5);
		barbottom5.func_78785_a(f5);
		barbottomcross0.func_78785_a(f5);
		barbottomcross1.func_78785_a(f5);
		barcrosstop0.func_78785_a(f5);
		barcrosstop1.func_78785_a(f5);
		base0.func_78785_a(f5);
		base1.func_78785_a(f5);
		base2.func_78785_a(f5);
		base3.func_78785_a(f5);
		basetop.func_78785_a(f5);
		side0.func_78785_a(f5);
		side1.func_78785_a(f5);
		connector0.func_78785_a(f5);
		connector1.func_78785_a(f5);
		// The two tanks come before the motor mounts here, unlike the full render, where tank1
		// follows the motor.
		tank0.func_78785_a(f5);
		tank1.func_78785_a(f5);
		motormount00.func_78785_a(f5);
		motormount01.func_78785_a(f5);
		motormounttop.func_78785_a(f5);
		motormount10.func_78785_a(f5);
		motormount11.func_78785_a(f5);
		motormount01.func_78785_a(f5);
		motormount00.func_78785_a(f5);
	}
	
	/**
	 * Draws only motor0 and motor1 with f5. A caller can wrap this call in its own transform
	 * without affecting the parts drawn by renderBase, and combining the two still leaves out the
	 * side connectors.
	 */
	public void renderMotor(float f5) {
		motor0.func_78785_a(f5);
		motor1.func_78785_a(f5);
	}
	
	/**
	 * Adds nothing beyond the superclass call. Behaviour stays the same as not overriding, and no
	 * part angles change between frames in this class.
	 */
	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
	}
}
