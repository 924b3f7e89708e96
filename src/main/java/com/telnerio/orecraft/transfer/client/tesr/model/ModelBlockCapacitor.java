/*
 * Builds a fixed set of 25 ModelRenderer parts once in the constructor and draws them at a given
 * scale, either through the overridden func_78088_a or through renderModel. Each part is created,
 * given its coordinates and sizes, given the same 128 by 128 pair the model itself sets, and
 * zeroed through setRotation. No method here changes the parts after construction, so both draw
 * paths emit the same parts in the same order and differ only in the calls made before drawing.
 */
package com.telnerio.orecraft.transfer.client.tesr.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBlockCapacitor extends ModelBase {
	ModelRenderer Shape1;
	ModelRenderer Shape2;
	ModelRenderer Shape3;
	ModelRenderer Shape4;
	ModelRenderer Shape5;
	ModelRenderer Shape6;
	ModelRenderer Shape7;
	ModelRenderer Shape8;
	ModelRenderer Shape9;
	ModelRenderer Shape10;
	ModelRenderer Shape11;
	ModelRenderer Shape12;
	ModelRenderer Shape13;
	ModelRenderer Shape14;
	ModelRenderer Shape15;
	ModelRenderer Shape16;
	ModelRenderer Shape17;
	ModelRenderer Shape18;
	ModelRenderer Shape19;
	ModelRenderer Shape20;
	ModelRenderer Shape21;
	ModelRenderer Shape22;
  ModelRenderer Shape23;
  ModelRenderer Shape24;
  ModelRenderer Shape25;
  
  public ModelBlockCapacitor()
  {
    // Both set to 128, the same pair every part below passes to func_78787_b; changing one value
    // here without changing those calls makes them disagree.
    field_78090_t = 128;
    field_78089_u = 128;
    
      // Every part follows the same steps: construct with a distinct int pair, call func_78789_a
      // with three float coordinates and three int sizes, call func_78793_a at the origin, call
      // func_78787_b with 128 and 128, set field_78809_i, then zero it with setRotation. Adding a
      // part means repeating these steps, adding a field, and adding its draw call to both
      // func_78088_a and renderModel.
      Shape1 = new ModelRenderer(this, 0, 0);
      // Each coordinate plus its size stays within -8 to 8 on the first and third axes and 8 to 24
      // on the second; here -8+16=8, 21+3=24 and 7+1=8.
      Shape1.func_78789_a(-8F, 21F, 7F, 16, 3, 1);
      Shape1.func_78793_a(0F, 0F, 0F);
      Shape1.func_78787_b(128, 128);
      Shape1.field_78809_i = true;
      setRotation(Shape1, 0F, 0F, 0F);
      // Mirrors Shape1 on the third axis by starting at -8 instead of 7, so the two cover -8..-7
      // and 7..8 at opposite ends.
      Shape2 = new ModelRenderer(this, 0, 6);
      Shape2.func_78789_a(-8F, 21F, -8F, 16, 3, 1);
      Shape2.func_78793_a(0F, 0F, 0F);
      Shape2.func_78787_b(128, 128);
      Shape2.field_78809_i = true;
      setRotation(Shape2, 0F, 0F, 0F);
      Shape3 = new ModelRenderer(this, 0, 12);
      // Shape3 and Shape4 do the same on the first axis, covering 7..8 and -8..-7.
      Shape3.func_78789_a(7F, 21F, -8F, 1, 3, 16);
      Shape3.func_78793_a(0F, 0F, 0F);
      Shape3.func_78787_b(128, 128);
      Shape3.field_78809_i = true;
      setRotation(Shape3, 0F, 0F, 0F);
      Shape4 = new ModelRenderer(this, 0, 33);
      Shape4.func_78789_a(-8F, 21F, -8F, 1, 3, 16);
      Shape4.func_78793_a(0F, 0F, 0F);
      Shape4.func_78787_b(128, 128);
      Shape4.field_78809_i = true;
      setRotation(Shape4, 0F, 0F, 0F);
      // Shapes 5 to 8 are one unit on the second axis at 23..24 and three wide along an edge:
      // Shape5 covers -8..-5 and Shape6 5..8 on the first axis, while Shape7 and Shape8 do the
      // same on the third.
      Shape5 = new ModelRenderer(this, 21, 8);
      Shape5.func_78789_a(-8F, 23F, -8F, 3, 1, 16);
      Shape5.func_78793_a(0F, 0F, 0F);
      Shape5.func_78787_b(128, 128);
      Shape5.field_78809_i = true;
      setRotation(Shape5, 0F, 0F, 0F);
      Shape6 = new ModelRenderer(this, 21, 30);
      Shape6.func_78789_a(5F, 23F, -8F, 3, 1, 16);
      Shape6.func_78793_a(0F, 0F, 0F);
      Shape6.func_78787_b(128, 128);
      Shape6.field_78809_i = true;
      setRotation(Shape6, 0F, 0F, 0F);
      Shape7 = new ModelRenderer(this, 0, 54);
      Shape7.func_78789_a(-8F, 23F, -8F, 16, 1, 3);
      Shape7.func_78793_a(0F, 0F, 0F);
      Shape7.func_78787_b(128, 128);
      Shape7.field_78809_i = true;
      setRotation(Shape7, 0F, 0F, 0F);
      Shape8 = new ModelRenderer(this, 0, 59);
      Shape8.func_78789_a(-8F, 23F, 5F, 16, 1, 3);
      Shape8.func_78793_a(0F, 0F, 0F);
      Shape8.func_78787_b(128, 128);
      Shape8.field_78809_i = true;
      setRotation(Shape8, 0F, 0F, 0F);
      // Shapes 9 to 16 span the full 8..24 on the second axis, 16 units, each 3 by 1 at a corner;
      // for example Shape9 covers -8..-5 by -8..-7 and Shape10 covers 5..8 by -8..-7.
      Shape9 = new ModelRenderer(this, 47, 0);
      Shape9.func_78789_a(-8F, 8F, -8F, 3, 16, 1);
      Shape9.func_78793_a(0F, 0F, 0F);
      Shape9.func_78787_b(128, 128);
      Shape9.field_78809_i = true;
      setRotation(Shape9, 0F, 0F, 0F);
      Shape10 = new ModelRenderer(this, 58, 0);
      Shape10.func_78789_a(5F, 8F, -8F, 3, 16, 1);
      Shape10.func_78793_a(0F, 0F, 0F);
      Shape10.func_78787_b(128, 128);
      Shape10.field_78809_i = true;
      setRotation(Shape10, 0F, 0F, 0F);
      Shape11 = new ModelRenderer(this, 68, 0);
      Shape11.func_78789_a(-8F, 8F, 7F, 3, 16, 1);
      Shape11.func_78793_a(0F, 0F, 0F);
      Shape11.func_78787_b(128, 128);
      Shape11.field_78809_i = true;
      setRotation(Shape11, 0F, 0F, 0F);
      Shape12 = new ModelRenderer(this, 78, 0);
      Shape12.func_78789_a(5F, 8F, 7F, 3, 16, 1);
      Shape12.func_78793_a(0F, 0F, 0F);
      Shape12.func_78787_b(128, 128);
      Shape12.field_78809_i = true;
      setRotation(Shape12, 0F, 0F, 0F);
      Shape13 = new ModelRenderer(this, 60, 18);
      Shape13.func_78789_a(-8F, 8F, -8F, 1, 16, 3);
      Shape13.func_78793_a(0F, 0F, 0F);
      Shape13.func_78787_b(128, 128);
      Shape13.field_78809_i = true;
      setRotation(Shape13, 0F, 0F, 0F);
      Shape14 = new ModelRenderer(this, 70, 18);
      Shape14.func_78789_a(-8F, 8F, 5F, 1, 16, 3);
      Shape14.func_78793_a(0F, 0F, 0F);
      Shape14.func_78787_b(128, 128);
      Shape14.field_78809_i = true;
      setRotation(Shape14, 0F, 0F, 0F);
      Shape15 = new ModelRenderer(this, 80, 18);
      Shape15.func_78789_a(7F, 8F, -8F, 1, 16, 3);
      Shape15.func_78793_a(0F, 0F, 0F);
      Shape15.func_78787_b(128, 128);
      Shape15.field_78809_i = true;
      setRotation(Shape15, 0F, 0F, 0F);
      Shape16 = new ModelRenderer(this, 90, 18);
      Shape16.func_78789_a(7F, 8F, 5F, 1, 16, 3);
      Shape16.func_78793_a(0F, 0F, 0F);
      Shape16.func_78787_b(128, 128);
      Shape16.field_78809_i = true;
      setRotation(Shape16, 0F, 0F, 0F);
      // Shapes 17 to 20 repeat the pattern of Shapes 5 to 8 at the other end of the second axis,
      // 8..9 instead of 23..24.
      Shape17 = new ModelRenderer(this, 40, 47);
      Shape17.func_78789_a(-8F, 8F, -8F, 3, 1, 16);
      Shape17.func_78793_a(0F, 0F, 0F);
      Shape17.func_78787_b(128, 128);
      Shape17.field_78809_i = true;
      setRotation(Shape17, 0F, 0F, 0F);
      Shape18 = new ModelRenderer(this, 80, 47);
      Shape18.func_78789_a(5F, 8F, -8F, 3, 1, 16);
      Shape18.func_78793_a(0F, 0F, 0F);
      Shape18.func_78787_b(128, 128);
      Shape18.field_78809_i = true;
      setRotation(Shape18, 0F, 0F, 0F);
      Shape19 = new ModelRenderer(this, 46, 39);
      Shape19.func_78789_a(-8F, 8F, -8F, 16, 1, 3);
      Shape19.func_78793_a(0F, 0F, 0F);
      Shape19.func_78787_b(128, 128);
      Shape19.field_78809_i = true;
      setRotation(Shape19, 0F, 0F, 0F);
      Shape20 = new ModelRenderer(this, 86, 39);
      Shape20.func_78789_a(-8F, 8F, 5F, 16, 1, 3);
      Shape20.func_78793_a(0F, 0F, 0F);
      Shape20.func_78787_b(128, 128);
      Shape20.field_78809_i = true;
      setRotation(Shape20, 0F, 0F, 0F);
      // Shapes 21 to 24 repeat Shapes 4, 3, 2 and 1 in that order, at 8..11 instead of 21..24 on
      // the second axis.
      Shape21 = new ModelRenderer(this, 0, 65);
      Shape21.func_78789_a(-8F, 8F, -8F, 1, 3, 16);
      Shape21.func_78793_a(0F, 0F, 0F);
      Shape21.func_78787_b(128, 128);
      Shape21.field_78809_i = true;
      setRotation(Shape21, 0F, 0F, 0F);
      Shape22 = new ModelRenderer(this, 36, 65);
      Shape22.func_78789_a(7F, 8F, -8F, 1, 3, 16);
      Shape22.func_78793_a(0F, 0F, 0F);
      Shape22.func_78787_b(128, 128);
      Shape22.field_78809_i = true;
      setRotation(Shape22, 0F, 0F, 0F);
      Shape23 = new ModelRenderer(this, 72, 66);
      Shape23.func_78789_a(-8F, 8F, -8F, 16, 3, 1);
      Shape23.func_78793_a(0F, 0F, 0F);
      Shape23.func_78787_b(128, 128);
      Shape23.field_78809_i = true;
      setRotation(Shape23, 0F, 0F, 0F);
      Shape24 = new ModelRenderer(this, 72, 72);
      Shape24.func_78789_a(-8F, 8F, 7F, 16, 3, 1);
      Shape24.func_78793_a(0F, 0F, 0F);
      Shape24.func_78787_b(128, 128);
      Shape24.field_78809_i = true;
      setRotation(Shape24, 0F, 0F, 0F);
      // The only part not reaching -8 or 8: it covers -6..6 on the first and third axes and 10..22
      // on the second, so it sits inside the frame the other 24 parts form around the centre point
      // 0, 16, 0.
      Shape25 = new ModelRenderer(this, 0, 86);
      Shape25.func_78789_a(-6F, 10F, -6F, 12, 12, 12);
      Shape25.func_78793_a(0F, 0F, 0F);
      Shape25.func_78787_b(128, 128);
      Shape25.field_78809_i = true;
      setRotation(Shape25, 0F, 0F, 0F);
  }
  
/**
 * Calls the superclass version, then func_78087_a with the same arguments reordered so entity
 * comes last, then draws all 25 parts in field order at scale.
 */
@Override
public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
{
  super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
  func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  Shape1.func_78785_a(scale);
  Shape2.func_78785_a(scale);
  Shape3.func_78785_a(scale);
  Shape4.func_78785_a(scale);
  Shape5.func_78785_a(scale);
  Shape6.func_78785_a(scale);
  Shape7.func_78785_a(scale);
  Shape8.func_78785_a(scale);
  Shape9.func_78785_a(scale);
  Shape10.func_78785_a(scale);
  Shape11.func_78785_a(scale);
  Shape12.func_78785_a(scale);
  Shape13.func_78785_a(scale);
  Shape14.func_78785_a(scale);
  Shape15.func_78785_a(scale);
  Shape16.func_78785_a(scale);
  Shape17.func_78785_a(scale);
  Shape18.func_78785_a(scale);
  Shape19.func_78785_a(scale);
  Shape20.func_78785_a(scale);
  Shape21.func_78785_a(scale);
  Shape22.func_78785_a(scale);
  Shape23.func_78785_a(scale);
  Shape24.func_78785_a(scale);
  Shape25.func_78785_a(scale);
}

  /**
   * Draws the same 25 parts in the same order at f5 but skips both the superclass call and
   * func_78087_a, so it needs no entity argument.
   */
  public void renderModel(float f5)
  {
    Shape1.func_78785_a(f5);
    Shape2.func_78785_a(f5);
    Shape3.func_78785_a(f5);
    Shape4.func_78785_a(f5);
    Shape5.func_78785_a(f5);
    Shape6.func_78785_a(f5);
    Shape7.func_78785_a(f5);
    Shape8.func_78785_a(f5);
    Shape9.func_78785_a(f5);
    Shape10.func_78785_a(f5);
    Shape11.func_78785_a(f5);
    Shape12.func_78785_a(f5);
    Shape13.func_78785_a(f5);
    Shape14.func_78785_a(f5);
    Shape15.func_78785_a(f5);
    Shape16.func_78785_a(f5);
    Shape17.func_78785_a(f5);
    Shape18.func_78785_a(f5);
    Shape19.func_78785_a(f5);
    Shape20.func_78785_a(f5);
    Shape21.func_78785_a(f5);
    Shape22.func_78785_a(f5);
    Shape23.func_78785_a(f5);
    Shape24.func_78785_a(f5);
    Shape25.func_78785_a(f5);
  }
  
  /**
   * Writes x, y and z into three fields of the given part; every call in the constructor passes
   * zeros.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  /**
   * Only forwards all seven arguments to the superclass, so func_78088_a gets the superclass
   * behaviour unchanged.
   */
  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }

}
