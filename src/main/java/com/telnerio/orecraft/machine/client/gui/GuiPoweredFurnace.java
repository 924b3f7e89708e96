/*
 * Client-side screen for a single-slot furnace, built on a container over the player's inventory
 * and the tile entity. It is taller than the two-slot screens at 177. The background pass draws
 * the panel, one progress arrow and the powered-style bar. The foreground pass draws the labels
 * and a power tooltip when the bar is hovered. The render override layers the backdrop, the screen
 * and the slot tooltips.
 */
package com.telnerio.orecraft.machine.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFurnace;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiPoweredFurnace extends GuiContainer
{
	private TileEntityPoweredFurnace INVENTORY;

	public GuiPoweredFurnace(InventoryPlayer par1InventoryPlayer, TileEntityPoweredFurnace par2TileEntityFurnace)
	{
		super(new ContainerPoweredFurnace(par1InventoryPlayer, par2TileEntityFurnace));
		INVENTORY = par2TileEntityFurnace;
		this.field_146999_f = 176;
		// The height of 177 places the inventory label at 177 / 2 - 3 = 85.
		this.field_147000_g = 177;
	}

	protected void func_146979_b(int mouse_x, int mouse_y)
	{
		// Panel origin as x then y; (480 - 177) / 2 = 151 for a height of 480.
		int[] screen_coords = new int[]{(this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2};
		ModGuiUtil.FONT.DRAW.drawCustomString(INVENTORY, this.field_146289_q, screen_coords, 51, 4);
		ModGuiUtil.FONT.DRAW.drawInventoryString(this.field_146289_q, screen_coords, 7, (this.field_147000_g / 2) - 3);

		if((ModGuiUtil.IS_HOVERING.isHoveringPowerSmall(mouse_x, mouse_y, screen_coords[0] + 76, screen_coords[1] + 17)))
		{
			// One condition covers both cases: cooking, or able to smelt with energy stored, shows
			// the drain rate; anything else shows only the stored energy.
			if(INVENTORY.getCookTime(0) > 0 || (INVENTORY.canSmelt() && INVENTORY.hasStored()))
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextRF(INVENTORY.getStored(), Reference.VALUE.MACHINE.machineDrainRate(INVENTORY.getCookSpeed())), mouse_x - screen_coords[0], mouse_y - screen_coords[1]);
			else
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextNo(INVENTORY.getStored()), mouse_x - screen_coords[0], mouse_y - screen_coords[1]);
		}
	}

	protected void func_146976_a(float ticks, int mouse_x, int mouse_y)
	{
		int[] screen_coords = new int[]{(this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2};
		ModGuiUtil.DRAW.drawBackground(this, screen_coords, OrecraftReference.GUI.RESOURCE.GUI_FURNACE);
		// The single arrow sits at x 104 and draws from u 176.
		ModGuiUtil.DRAW.drawScaledElementDownNestled(this, screen_coords, 104, 39, 176, 0, 16, INVENTORY.getCookProgressScaled(16));
		// Uses the powered small-bar table, scaled by its element 2.
		ModGuiUtil.DRAW.drawPowerBar(this, screen_coords, 76, 16, INVENTORY.getPowerRemainingScaled(Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR_SMALL[2]), Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR_SMALL, INVENTORY.hasStored());
	}

	@Override
	public void func_73863_a(int mouse_x, int mouse_y, float ticks)
	{
		// Backdrop first and tooltip last, so the tooltip draws over the screen.
		func_146276_q_();
		super.func_73863_a(mouse_x, mouse_y, ticks);
		func_191948_b(mouse_x, mouse_y);
	}
}
