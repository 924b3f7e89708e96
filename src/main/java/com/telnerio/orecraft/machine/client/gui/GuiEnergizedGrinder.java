/*
 * Client-side screen for a two-slot grinder, built on a container over the player's inventory and
 * the tile entity. Both passes use the shared helper library: the background pass draws the panel,
 * two progress arrows and the power bar, and the foreground pass draws the labels and a power
 * tooltip while the bar is hovered. The render override draws the dimmed backdrop, then the
 * screen, then hovered-slot tooltips.
 */
package com.telnerio.orecraft.machine.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.container.ContainerEnergizedGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedGrinder;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiEnergizedGrinder extends GuiContainer
{
	/**
	 * Read live on every frame for progress, cook times and energy.
	 */
	private TileEntityEnergizedGrinder INVENTORY;

	public GuiEnergizedGrinder(InventoryPlayer par1InventoryPlayer, TileEntityEnergizedGrinder par2TileEntityGrinder)
	{
		super(new ContainerEnergizedGrinder(par1InventoryPlayer, par2TileEntityGrinder));
		INVENTORY = par2TileEntityGrinder;
		// The height of 174 also sets the inventory label's row below.
		this.field_146999_f = 176;
		this.field_147000_g = 174;
	}

	protected void func_146979_b(int mouse_x, int mouse_y)
	{
		// Panel origin as x then y, centred with integer division.
		int[] screen_coords = new int[]{(this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2};
		ModGuiUtil.FONT.DRAW.drawCustomString(INVENTORY, this.field_146289_q, screen_coords, 43, 4);
		// The y value is 174 / 2 - 5 = 82.
		ModGuiUtil.FONT.DRAW.drawInventoryString(this.field_146289_q, screen_coords, 7, (this.field_147000_g / 2) - 5);

		// The bar's 68,16 offset is moved into screen space to match the mouse coordinates.
		if((ModGuiUtil.IS_HOVERING.isHoveringPowerSmall(mouse_x, mouse_y, screen_coords[0] + 68, screen_coords[1] + 16)))
		{
			// A cooking slot, or a grindable slot with energy stored, shows the drain rate;
			// otherwise only the stored energy is shown.
			if(INVENTORY.getCookTime(0) > 0 || (INVENTORY.getCookTime(1) > 0))
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextRF(INVENTORY.getStored(), Reference.VALUE.MACHINE.machineDrainRate(INVENTORY.getCookSpeed())), mouse_x - screen_coords[0], mouse_y - screen_coords[1]);
			else if((INVENTORY.canGrindOne() || INVENTORY.canGrindTwo()) && INVENTORY.hasStored())
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextRF(INVENTORY.getStored(), Reference.VALUE.MACHINE.machineDrainRate(INVENTORY.getCookSpeed())), mouse_x - screen_coords[0], mouse_y - screen_coords[1]);
			else
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextNo(INVENTORY.getStored()), mouse_x - screen_coords[0], mouse_y - screen_coords[1]);
		}

	}

	protected void func_146976_a(float par1, int mouse_x, int mouse_y)
	{
		int[] screen_coords = new int[]{(this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2};
		ModGuiUtil.DRAW.drawBackground(this, screen_coords, OrecraftReference.GUI.RESOURCE.GUI_GRINDER_TWO);
		// Arrow for slot one at x 95; slot two's arrow below uses x 113 and the same texture
		// source.
		ModGuiUtil.DRAW.drawScaledElementDownNestled(this, screen_coords, 95, 39, 176, 0, 16, INVENTORY.getCookProgressScaledOne(16));
		ModGuiUtil.DRAW.drawScaledElementDownNestled(this, screen_coords, 113, 39, 176, 0, 16, INVENTORY.getCookProgressScaledTwo(16));
		// Scaled against element 2 of the small-bar table passed alongside it.
		ModGuiUtil.DRAW.drawPowerBar(this, screen_coords, 68, 16, INVENTORY.getPowerRemainingScaled(Reference.GUI.ENERGY_BAR_INFO.ENERGIZED_BAR_SMALL[2]), Reference.GUI.ENERGY_BAR_INFO.ENERGIZED_BAR_SMALL, INVENTORY.hasStored());
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Backdrop before the screen and tooltips after it, so each layer stays visible.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
}
