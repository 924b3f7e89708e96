/*
 * Client-side screen for a two-slot compressor, built on a container over the player's inventory
 * and the tile entity. Each frame the background pass draws the panel, two progress arrows and a
 * power bar. The foreground pass then draws the labels and, when the mouse is over the bar, an
 * energy tooltip. The render override fixes the order: dimmed backdrop, then the screen, then
 * hovered-slot tooltips.
 */
package com.telnerio.orecraft.machine.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.container.ContainerEnergizedCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedCompressor;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiEnergizedCompressor extends GuiContainer
{
	/**
	 * The tile entity is held directly so every frame reads its live cook times, stored energy and
	 * progress.
	 */
	private TileEntityEnergizedCompressor INVENTORY;

	public GuiEnergizedCompressor(InventoryPlayer par1InventoryPlayer, TileEntityEnergizedCompressor par2TileEntityCompressor)
	{
		super(new ContainerEnergizedCompressor(par1InventoryPlayer, par2TileEntityCompressor));
		INVENTORY = par2TileEntityCompressor;
		// The two size fields, 176 by 174, drive the centring maths and the inventory label's
		// height.
		this.field_146999_f = 176;
		this.field_147000_g = 174;
	}

	protected void func_146979_b(int mouse_x, int mouse_y)
	{
		// Uses the custom name as-is when one is set; otherwise the name is treated as a
		// translation key.
		String s = INVENTORY.func_145818_k_() ? INVENTORY.func_70005_c_() : I18n.func_135052_a(INVENTORY.func_70005_c_(), new Object[0]);
		this.field_146289_q.func_78276_b(s, 43, 4, 4210752);
		// The y value is 174 - 96 + 4 = 82, relative to the panel's corner.
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 7, this.field_147000_g - 96 + 4, 4210752);

		// Centres the panel; for a width of 427, (427 - 176) / 2 = 125 with integer division.
		int screen_x = (this.field_146294_l - this.field_146999_f) / 2;
		int screen_y = (this.field_146295_m - this.field_147000_g) / 2;

		// The mouse arrives in screen coordinates, so the bar's panel offset of 68,16 is shifted
		// by the screen origin before the test.
		if((ModGuiUtil.IS_HOVERING.isHoveringPowerSmall(mouse_x, mouse_y, screen_x + 68, screen_y + 16)))
		{
			// A running slot, or a slot that could start while energy is stored, shows the drain
			// rate with the stored energy. Otherwise only the stored amount is shown.
			if(INVENTORY.getCookTime(0) > 0 || (INVENTORY.getCookTime(1) > 0))
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextRF(INVENTORY.getStored(), Reference.VALUE.MACHINE.machineDrainRate(INVENTORY.getCookSpeed())), mouse_x - screen_x, mouse_y - screen_y);
			else if((INVENTORY.canCompressOne() || INVENTORY.canCompressTwo()) && INVENTORY.hasStored())
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextRF(INVENTORY.getStored(), Reference.VALUE.MACHINE.machineDrainRate(INVENTORY.getCookSpeed())), mouse_x - screen_x, mouse_y - screen_y);
			else
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextNo(INVENTORY.getStored()), mouse_x - screen_x, mouse_y - screen_y);
		}
	}

	protected void func_146976_a(float par1, int mouse_x, int mouse_y)
	{
		// Resets the colour to opaque white so an earlier tint does not colour the panel.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(OrecraftReference.GUI.RESOURCE.GUI_COMPRESSOR_TWO);

		int screen_x = (this.field_146294_l - this.field_146999_f) / 2;
		int screen_y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(screen_x, screen_y, 0, 0, this.field_146999_f, this.field_147000_g);
		int one = INVENTORY.getCookProgressScaledOne(16);
		// Draws one + 1 rows of the 16-wide arrow from u 176, so a scaled value of 8 draws 9 rows
		// and even zero progress shows one row.
		this.func_73729_b(screen_x + 95, screen_y + 39, 176, 0, 16, one + 1);
		int two = INVENTORY.getCookProgressScaledTwo(16);
		this.func_73729_b(screen_x + 113, screen_y + 39, 176, 0, 16, two + 1);
		// The bar's length is scaled to element 2 of the small bar table, which is the same table
		// passed for drawing.
		ModGuiUtil.DRAW.drawPowerBar(this, new int[]{screen_x, screen_y}, 68, 16, INVENTORY.getPowerRemainingScaled(Reference.GUI.ENERGY_BAR_INFO.ENERGIZED_BAR_SMALL[2]), Reference.GUI.ENERGY_BAR_INFO.ENERGIZED_BAR_SMALL, INVENTORY.hasStored());
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// The backdrop must come first and the tooltips last, or the screen would cover them.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
}
