/*
 * Same layout as the energized screen but bound to a powered capacitor tile and its own energy bar
 * entry, with a title shifted 27 pixels instead of 24. A container made from the player's
 * inventory and the tile is handed to the superclass, and the tile is kept to read stored energy.
 * Each frame the background paints the panel and, if anything is stored, the bar; the foreground
 * draws labels and, on hover, the stored amount.
 */
package com.telnerio.orecraft.storage.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.storage.core.container.ContainerPoweredCapacitor;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityPoweredCapacitor;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiPoweredCapacitor extends GuiContainer {
   //FIELDS
   private TileEntityPoweredCapacitor INVENTORY;
	
   //CONSTRUCTOR
   public GuiPoweredCapacitor(InventoryPlayer inventoryPlayer, TileEntityPoweredCapacitor tileEntityCapacitor) {
      super(new ContainerPoweredCapacitor(inventoryPlayer, tileEntityCapacitor));
      this.INVENTORY = tileEntityCapacitor;
      this.field_146999_f = 176;
      // Used below as the panel's width and height for centring.
      this.field_147000_g = 176;
   }

   //DRAW METHODS
   @Override
   protected void func_146979_b(int mouse_x, int mouse_y) {
      // If func_145818_k_ holds, the string is shown as is; otherwise it is run through I18n as a
      // key.
      String s = this.INVENTORY.func_145818_k_() ? this.INVENTORY.func_70005_c_() : I18n.func_135052_a(INVENTORY.func_70005_c_(), new Object[0]);
      this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 27, 5, 4210752);
      // 176 - 92 = 84, the same row as the energized screen's label.
      this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 7, this.field_147000_g - 92, 4210752);
      int screen_x = (field_146294_l - field_146999_f) / 2;
      int screen_y = (field_146295_m - field_147000_g) / 2;
      // The hover check is anchored 18 pixels in from the panel corner on both axes.
      if (ModGuiUtil.IS_HOVERING.isHoveringPower(mouse_x, mouse_y, screen_x + 18, screen_y + 18)) {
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
    	  int[] bar_location = Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR;
    	  // The scale passed is bar_location[2], so the drawn height follows that entry of
    	  // POWERED_BAR.
    	  int scaledPower = INVENTORY.getPowerRemainingScaled(bar_location[2]);
	      // Texture rows end at bar_location[1], so a taller bar reveals more of the strip above
	      // it.
	      this.func_73729_b(screen_x+17,screen_y+78-scaledPower,bar_location[0],bar_location[1]-scaledPower,bar_location[3], scaledPower);
      }
   }
   
   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      this.func_146276_q_();
      super.func_73863_a(mouseX, mouseY, partialTicks);
      this.func_191948_b(mouseX, mouseY);
   }   

}
