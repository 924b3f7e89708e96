/*
 * Client-side screen for a two-slot furnace, built on a container over the player's inventory and
 * the tile entity. The background pass uses shared drawing helpers for the panel, the two progress
 * arrows and the power bar. The foreground pass draws the name and inventory labels and a power
 * tooltip while the mouse is over the bar. The render override puts the dimmed backdrop under the
 * screen and the slot tooltips over it.
 */
package com.telnerio.orecraft.machine.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.container.ContainerEnergizedFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedFurnace;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiEnergizedFurnace extends GuiContainer
{
	/**
	 * Polled every frame for progress, cook times and stored energy.
	 */
	private TileEntityEnergizedFurnace INVENTORY;

	public GuiEnergizedFurnace(InventoryPlayer par1InventoryPlayer, TileEntityEnergizedFurnace par2TileEntityFurnace)
	{
		super(new ContainerEnergizedFurnace(par1InventoryPlayer, par2TileEntityFurnace));
		INVENTORY = par2TileEntityFurnace;
		// At 176 by 174, the inventory label lands at 174 - 96 + 4 = 82.
		this.field_146999_f = 176;
		this.field_147000_g = 174;
	}

	protected void func_146979_b(int mouse_x, int mouse_y)
	{
		// A custom name is shown as given; otherwise the name is translated as a key.
		String s = INVENTORY.func_145818_k_() ? INVENTORY.func_70005_c_() : I18n.func_135052_a(INVENTORY.func_70005_c_(), new Object[0]);
		this.field_146289_q.func_78276_b(s, 43, 4, 4210752);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 7, this.field_147000_g - 96 + 4, 4210752);

		// Integer-centred origin; (427 - 176) / 2 gives 125.
		int screen_x = (this.field_146294_l - this.field_146999_f) / 2;
		int screen_y = (this.field_146295_m - this.field_147000_g) / 2;

		// Shifts the bar's 68,16 panel offset by the origin so it can be compared with the raw
		// mouse position.
		if((ModGuiUtil.IS_HOVERING.isHoveringPowerSmall(mouse_x, mouse_y, screen_x + 68, screen_y + 16)))
		{
			// Either slot cooking, or a slot able to smelt with energy stored, adds the drain rate
			// to the tooltip; otherwise only the stored energy is listed.
			if(INVENTORY.getCookTime(0) > 0 || (INVENTORY.getCookTime(1) > 0))
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextRF(INVENTORY.getStored(), Reference.VALUE.MACHINE.machineDrainRate(INVENTORY.getCookSpeed())), mouse_x - screen_x, mouse_y - screen_y);
			else if((INVENTORY.canSmeltOne() || INVENTORY.canSmeltTwo()) && INVENTORY.hasStored())
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextRF(INVENTORY.getStored(), Reference.VALUE.MACHINE.machineDrainRate(INVENTORY.getCookSpeed())), mouse_x - screen_x, mouse_y - screen_y);
			else
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextNo(INVENTORY.getStored()), mouse_x - screen_x, mouse_y - screen_y);
		}
	}

	protected void func_146976_a(float par1, int mouse_x, int mouse_y)
	{
		this.field_146297_k.func_110434_K().func_110577_a(OrecraftReference.GUI.RESOURCE.GUI_FURNACE_TWO);
		// The panel origin is packed as x then y for the helper calls below.
		int[] screen_coords = new int[]{(this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2};
		ModGuiUtil.DRAW.drawBackground(this, screen_coords, OrecraftReference.GUI.RESOURCE.GUI_FURNACE_TWO);
		// The two arrows share source u 176 and differ only in x, 95 for slot one and 113 for slot
		// two.
		ModGuiUtil.DRAW.drawScaledElementDownNestled(this, screen_coords, 95, 39, 176, 0, 16, INVENTORY.getCookProgressScaledOne(16));
		ModGuiUtil.DRAW.drawScaledElementDownNestled(this, screen_coords, 113, 39, 176, 0, 16, INVENTORY.getCookProgressScaledTwo(16));
		// The scale size is taken from element 2 of the same table that describes the bar.
		ModGuiUtil.DRAW.drawPowerBar(this, screen_coords, 68, 16, INVENTORY.getPowerRemainingScaled(Reference.GUI.ENERGY_BAR_INFO.ENERGIZED_BAR_SMALL[2]), Reference.GUI.ENERGY_BAR_INFO.ENERGIZED_BAR_SMALL, INVENTORY.hasStored());
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Order matters: backdrop, then screen, then hovered-slot tooltip on top.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}

}
