/*
 * Client screen for a one-tank generator. The constructor wraps the tile entity in a
 * ContainerPoweredHeatedFluidGenerator and keeps it in INVENTORY, which every drawing method
 * reads. func_146976_a draws the background, progress element, tank and power bar. func_146979_b
 * draws the labels and rebuilds TANK_BUTTON and the hover texts. func_146284_a sends a packet for
 * a guarded TANK_BUTTON click.
 */
package com.telnerio.orecraft.production.client.gui;

import com.telnerio.orecraft.core.handler.NetworkHandler;
import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.production.container.ContainerPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.button.GuiFluidButton;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiPoweredHeatedFluidGenerator extends GuiContainer{

	private GuiFluidButton TANK_BUTTON;
	
	private TileEntityPoweredHeatedFluidGenerator INVENTORY;
	
	public GuiPoweredHeatedFluidGenerator(InventoryPlayer inventoryPlayer, TileEntityPoweredHeatedFluidGenerator tileentity){
		super(new ContainerPoweredHeatedFluidGenerator(inventoryPlayer, tileentity));
		this.INVENTORY = tileentity;
		// Set after super so that both screen_coords computations use 175 as the vertical extent.
		this.field_147000_g = 175;
	}
	
	@Override
	protected void func_146979_b(int mouse_x, int mouse_y)
	{

		// Each coordinate is half the difference of two sizes. With field_146294_l 400 and
		// field_146999_f 176, x is 112. With field_146295_m 300 and field_147000_g 175, y is 62,
		// because integer division drops the .5.
		int[] screen_coords = {(this.field_146294_l - this.field_146999_f) / 2 ,(this.field_146295_m - this.field_147000_g) / 2};
	
		ModGuiUtil.FONT.DRAW.drawCustomString(this.INVENTORY, this.field_146289_q, screen_coords, 7, 4);
		ModGuiUtil.FONT.DRAW.drawInventoryString(this.field_146289_q, screen_coords, 7, 83);
		
		// Cleared before the button is made, so each call rebuilds TANK_BUTTON from the current
		// isFluidEmpty() result.
		this.field_146292_n.clear();
		
		this.TANK_BUTTON = this.func_189646_b(ModGuiUtil.DRAW.createFluidButton(0, screen_coords, 125, 60, 18, this.INVENTORY.isFluidEmpty()));
		
		ModGuiUtil.DRAW.drawHoveringTextPowerProducer(this, screen_coords, 32, 16, mouse_x, mouse_y, this.INVENTORY.stored, this.INVENTORY.generation_rate, this.INVENTORY.cook_time > 0);
		ModGuiUtil.DRAW.drawHoveringTextFluid(this, screen_coords, 125, 16, mouse_x, mouse_y, this.INVENTORY.getTank());
		ModGuiUtil.DRAW.drawHoveringTextEmptyFluidButton(this, screen_coords, 125, 60, mouse_x, mouse_y, !this.INVENTORY.isFluidEmpty());
	}
	
	@Override
    protected void func_146976_a(float partialTicks, int mouse_x, int mouse_y)
    {	
		int[] screen_coords = {(this.field_146294_l - this.field_146999_f) / 2 ,(this.field_146295_m - this.field_147000_g) / 2};
		
		ModGuiUtil.DRAW.drawBackground(this, screen_coords, OrecraftReference.GUI.RESOURCE.GUI_PRODUCER_HEATEDFLUID);
		
		ModGuiUtil.DRAW.drawScaledElementUpExternal(this, screen_coords, 67, 38, 0, 0, 19, 19, this.INVENTORY.getCookProgressScaled(19), OrecraftReference.GUI.RESOURCE.GUI_PRODUCER_SCALED_ELEMENTS);

		ModGuiUtil.DRAW.drawFluidTank(this, screen_coords, 126, 17, this.INVENTORY.getTank(), this.INVENTORY.getFluidLevelScaled(38));

		// The scale is the third entry of the same POWERED_BAR array passed as bar info, so the
		// scaled value and the bar share one range.
		ModGuiUtil.DRAW.drawPowerBar(this, screen_coords, 32, 15, this.INVENTORY.getPowerRemainingScaled(Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR[2]), Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR, this.INVENTORY.hasStored());
    }	
	
	@Override
	protected void func_146284_a(GuiButton button){
		
		// The packet goes out only while func_146272_n() is true. It carries the block position,
		// tank label "one" and action "empty", and is sent whether or not the tank holds fluid.
		if(this.func_146272_n()){
			
			if(button.equals(this.TANK_BUTTON)){
				NetworkHandler.sendHeatedFluidGeneratorPacket(this.INVENTORY.func_174877_v(), "one", "empty", this.INVENTORY);
			}
		}
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // func_146276_q_ runs before the superclass call and func_191948_b runs after it, so their
        // output is layered in that order around the container drawing.
        this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
    }	
}
