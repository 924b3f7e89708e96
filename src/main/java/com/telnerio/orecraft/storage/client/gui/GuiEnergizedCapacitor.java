/*
 * Screen for a powered capacitor in energized form, shown only on the client; it wraps a container
 * built from the player's inventory and the tile entity, and keeps the tile to read its stored
 * energy each frame. The panel is centred from a fixed 176 by 176 size, the background pass paints
 * the panel and an upward-filling energy bar, and the foreground pass adds the title, the
 * inventory label and a stored-energy tooltip.
 */
package com.telnerio.orecraft.storage.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.storage.core.container.ContainerEnergizedCapacitor;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityEnergizedCapacitor;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiEnergizedCapacitor extends GuiContainer {
   //FIELDS
   private TileEntityEnergizedCapacitor INVENTORY;
	
   //CONSTRUCTOR
   public GuiEnergizedCapacitor(InventoryPlayer inventoryPlayer, TileEntityEnergizedCapacitor tileEntityCapacitor) {
      super(new ContainerEnergizedCapacitor(inventoryPlayer, tileEntityCapacitor));
      this.INVENTORY = tileEntityCapacitor;
      // Both sizes also drive the centring maths below, so changing them moves every derived
      // offset.
      this.field_146999_f = 176;
      this.field_147000_g = 176;
   }

   //DRAW METHODS
   @Override
   protected void func_146979_b(int mouse_x, int mouse_y) {
      String s = this.INVENTORY.func_145818_k_() ? this.INVENTORY.func_70005_c_() : I18n.func_135052_a(INVENTORY.func_70005_c_(), new Object[0]);
      // Centred, then shifted 24 pixels left: a 60-pixel-wide title gives x = 88 - 30 - 24 = 34.
      this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 24, 5, 4210752);
      this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 7, this.field_147000_g - 94 + 2, 4210752);
      // Panel corner, e.g. a 400-wide screen gives (400 - 176) / 2 = 112.
      int screen_x = (field_146294_l - field_146999_f) / 2;
      int screen_y = (field_146295_m - field_147000_g) / 2;
      if (ModGuiUtil.IS_HOVERING.isHoveringPower(mouse_x, mouse_y, screen_x + 18, screen_y + 18)) {
         // Subtracting the corner makes the tooltip position relative to the panel.
         func_146283_a(ModGuiUtil.TEXT_LIST.storedTextNo(INVENTORY.getStored()), mouse_x - screen_x, mouse_y - screen_y);
      }
   }
  
   @Override
   protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	  this.field_146297_k.func_110434_K().func_110577_a(OrecraftReference.GUI.RESOURCE.GUI_CAPACITOR);
      int screen_x = (field_146294_l - field_146999_f) / 2;
      int screen_y = (field_146295_m - field_147000_g) / 2;
      this.func_73729_b(screen_x, screen_y, 0, 0, this.field_146999_f, field_147000_g);
      if (INVENTORY.hasStored()) {
    	  this.field_146297_k.func_110434_K().func_110577_a(Reference.GUI.RESOURCE.ENERGY_BAR_TEXTURE);
    	  int[] bar_location = Reference.GUI.ENERGY_BAR_INFO.ENERGIZED_BAR;
    	  int scaledPower = INVENTORY.getPowerRemainingScaled(bar_location[2]);
	      // The bar's bottom stays at y 78 and it grows up by scaledPower rows, e.g. 20 rows span
	      // 58 to 78.
	      this.func_73729_b(screen_x+17,screen_y+78-scaledPower,bar_location[0],bar_location[1]-scaledPower,bar_location[3], scaledPower);
      }
   }
   
   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      // Painter's order: the first call lies under the super render, the last paints on top.
      this.func_146276_q_();
      super.func_73863_a(mouseX, mouseY, partialTicks);
      this.func_191948_b(mouseX, mouseY);
   }   

}
