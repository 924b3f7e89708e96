/*
 * Client screen for a two-tank generator. It follows the one-tank screen but reads a second tank
 * through the *Two methods of the tile entity held in INVENTORY. func_146979_b draws the labels
 * and rebuilds both tank buttons and their hover texts on each call. func_146976_a draws the
 * background, progress element, both tanks and the power bar. func_146284_a sends an "empty"
 * request naming tank "one" or "two".
 */
package com.telnerio.orecraft.production.client.gui;

import com.telnerio.orecraft.core.handler.NetworkHandler;
import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.production.container.ContainerPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.button.GuiFluidButton;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiPoweredPeltierGenerator extends GuiContainer{

	private GuiFluidButton TANK_ONE_BUTTON;
	private GuiFluidButton TANK_TWO_BUTTON;
	
	private TileEntityPoweredPeltierGenerator INVENTORY;
	
	public GuiPoweredPeltierGenerator(InventoryPlayer inventoryPlayer, TileEntityPoweredPeltierGenerator tileentity){
		super(new ContainerPoweredPeltierGenerator(inventoryPlayer, tileentity));
		this.INVENTORY = tileentity;
		// Set after super so that the y offset in both screen_coords computations uses 175.
		this.field_147000_g = 175;
	}
	
	@Override
	protected void func_146979_b(int mouse_x, int mouse_y)					
	{

		// With field_146294_l 427 and field_146999_f 176, x is (427 - 176) / 2 = 125 after integer
		// division. y is computed the same way from field_146295_m and field_147000_g.
		int[] screen_coords = {(this.field_146294_l - this.field_146999_f) / 2 ,(this.field_146295_m - this.field_147000_g) / 2};
	
		ModGuiUtil.FONT.DRAW.drawCustomString(this.INVENTORY, this.field_146289_q, screen_coords, 7, 4);
		ModGuiUtil.FONT.DRAW.drawInventoryString(this.field_146289_q, screen_coords, 7, 83);
		
		// Cleared before both buttons are made, so each call rebuilds them from the current
		// isFluidEmpty() and isFluidEmptyTwo() results.
		this.field_146292_n.clear();
		
		this.TANK_ONE_BUTTON = this.func_189646_b(ModGuiUtil.DRAW.createFluidButton(0, screen_coords, 125, 60, 18, this.INVENTORY.isFluidEmpty()));
		// The second button sits 22 units left of the first (103 against 125). Both buttons get id
		// 0, so func_146284_a tells them apart with equals on the stored fields, not by id.
		this.TANK_TWO_BUTTON = this.func_189646_b(ModGuiUtil.DRAW.createFluidButton(0, screen_coords, 103, 60, 18, this.INVENTORY.isFluidEmptyTwo()));

		ModGuiUtil.DRAW.drawHoveringTextPowerProducer(this, screen_coords, 32, 16, mouse_x, mouse_y, this.INVENTORY.stored, this.INVENTORY.generation_rate, this.INVENTORY.cook_time > 0);
		ModGuiUtil.DRAW.drawHoveringTextFluid(this, screen_coords, 126, 16, mouse_x, mouse_y, this.INVENTORY.getTank());
		ModGuiUtil.DRAW.drawHoveringTextFluid(this, screen_coords, 104, 16, mouse_x, mouse_y, this.INVENTORY.getTankTwo());
		ModGuiUtil.DRAW.drawHoveringTextEmptyFluidButton(this, screen_coords, 126, 60, mouse_x, mouse_y, !this.INVENTORY.isFluidEmpty());
		ModGuiUtil.DRAW.drawHoveringTextEmptyFluidButton(this, screen_coords, 104, 60, mouse_x, mouse_y, !this.INVENTORY.isFluidEmptyTwo());
	}
	
	@Override
    protected void func_146976_a(float partialTicks, int mouse_x, int mouse_y)
    {	
		int[] screen_coords = {(this.field_146294_l - this.field_146999_f) / 2 ,(this.field_146295_m - this.field_147000_g) / 2};
		
		ModGuiUtil.DRAW.drawBackground(this, screen_coords, OrecraftReference.GUI.RESOURCE.GUI_PRODUCER_PELTIER);
		
		ModGuiUtil.DRAW.drawScaledElementUpExternal(this, screen_coords, 56, 38, 0, 0, 19, 19, this.INVENTORY.getCookProgressScaled(19), OrecraftReference.GUI.RESOURCE.GUI_PRODUCER_SCALED_ELEMENTS);

		ModGuiUtil.DRAW.drawFluidTank(this, screen_coords, 126, 17, this.INVENTORY.getTank(), this.INVENTORY.getFluidLevelScaled(38));
		// Each tank has its own level method, both scaled to 38, and the two tanks are drawn 22
		// units apart at the same height.
		ModGuiUtil.DRAW.drawFluidTank(this, screen_coords, 104, 17, this.INVENTORY.getTankTwo(), this.INVENTORY.getFluidLevelScaledTwo(38));

		ModGuiUtil.DRAW.drawPowerBar(this, screen_coords, 32, 15, this.INVENTORY.getPowerRemainingScaled(Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR[2]), Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR, this.INVENTORY.hasStored());
    }	
	
	@Override
	protected void func_146284_a(GuiButton button){
		
		if(this.func_146272_n()){
			
			// Both checks sit inside the func_146272_n() guard. Each check sends only if its tank
			// is non-empty and the clicked button equals its field, and it labels the tank "one"
			// or "two".
			if(!this.INVENTORY.isFluidEmpty() && button.equals(this.TANK_ONE_BUTTON)){

				NetworkHandler.sendPeltierGeneratorPacket(this.INVENTORY.func_174877_v(), "one", "empty", this.INVENTORY);
				
			}
		
		if(!this.INVENTORY.isFluidEmptyTwo() && button.equals(this.TANK_TWO_BUTTON)){

				NetworkHandler.sendPeltierGeneratorPacket(this.INVENTORY.func_174877_v(), "two", "empty", this.INVENTORY);
				
			}
		}
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Same order as the one-tank screen: func_146276_q_, then the superclass call, then
        // func_191948_b.
        this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
    }	
}
