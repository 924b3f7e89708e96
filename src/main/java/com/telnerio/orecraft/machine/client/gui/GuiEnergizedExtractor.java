/*
 * Client-side screen for a two-slot extractor, built on a container over the player's inventory
 * and the tile entity. The background pass draws the panel, an arrow for each slot's progress and
 * the power bar. The foreground pass draws the labels and, while the mouse hovers the bar, a
 * tooltip with stored energy and, when relevant, the drain rate. The render override layers the
 * dimmed backdrop, the screen and the slot tooltips in that order.
 */
package com.telnerio.orecraft.machine.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.container.ContainerEnergizedExtractor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedExtractor;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiEnergizedExtractor extends GuiContainer
{
	/**
	 * Read live on every frame for cook times, energy and progress.
	 */
	private TileEntityEnergizedExtractor INVENTORY;

	public GuiEnergizedExtractor(InventoryPlayer par1InventoryPlayer, TileEntityEnergizedExtractor par2TileEntityExtractor)
	{
		super(new ContainerEnergizedExtractor(par1InventoryPlayer, par2TileEntityExtractor));
		INVENTORY = par2TileEntityExtractor;
		// The size of 176 by 174 feeds both the centring maths and the inventory label's y of 174
		// - 96 + 4 = 82.
		this.field_146999_f = 176;
		this.field_147000_g = 174;
	}

	protected void func_146979_b(int mouse_x, int mouse_y)
	{
		// A custom name is drawn verbatim; a default name is looked up as a translation key.
		String s = INVENTORY.func_145818_k_() ? INVENTORY.func_70005_c_() : I18n.func_135052_a(INVENTORY.func_70005_c_(), new Object[0]);
		this.field_146289_q.func_78276_b(s, 43, 4, 4210752);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 7, this.field_147000_g - 96 + 4, 4210752);

		// Centred origin, for example (480 - 174) / 2 = 153 for a height of 480.
		int screen_x = (this.field_146294_l - this.field_146999_f) / 2;
		int screen_y = (this.field_146295_m - this.field_147000_g) / 2;

		// The bar sits at 68,16 inside the panel, so the screen origin is added to compare it with
		// the raw mouse position.
		if((ModGuiUtil.IS_HOVERING.isHoveringPowerSmall(mouse_x, mouse_y, screen_x + 68, screen_y + 16)))
		{
			// The drain rate is shown while either slot is cooking, or while one could start and
			// energy is stored; an idle or unpowered machine shows only the stored amount.
			if(INVENTORY.getCookTime(0) > 0 || (INVENTORY.getCookTime(1) > 0))
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextRF(INVENTORY.getStored(), Reference.VALUE.MACHINE.machineDrainRate(INVENTORY.getCookSpeed())), mouse_x - screen_x, mouse_y - screen_y);
			else if((INVENTORY.canExtractOne() || INVENTORY.canExtractTwo()) && INVENTORY.hasStored())
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextRF(INVENTORY.getStored(), Reference.VALUE.MACHINE.machineDrainRate(INVENTORY.getCookSpeed())), mouse_x - screen_x, mouse_y - screen_y);
			else
				this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextNo(INVENTORY.getStored()), mouse_x - screen_x, mouse_y - screen_y);
		}

	}

	protected void func_146976_a(float par1, int mouse_x, int mouse_y)
	{
		// Clears any colour tint before the panel texture is drawn.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(OrecraftReference.GUI.RESOURCE.GUI_EXTRACTOR_TWO);

		int screen_x = (this.field_146294_l - this.field_146999_f) / 2;
		int screen_y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(screen_x, screen_y, 0, 0, this.field_146999_f, this.field_147000_g);
		int one = INVENTORY.getCookProgressScaledOne(16);
		// Draws one + 1 rows, so a 16-step arrow shows at least one row even at zero progress.
		this.func_73729_b(screen_x + 95, screen_y + 39, 176, 0, 16, one + 1);
		int two = INVENTORY.getCookProgressScaledTwo(16);
		this.func_73729_b(screen_x + 113, screen_y + 39, 176, 0, 16, two + 1);
		// Bar length is scaled to element 2 of the same small-bar table that is passed in.
		ModGuiUtil.DRAW.drawPowerBar(this, new int[]{screen_x, screen_y}, 68, 16, INVENTORY.getPowerRemainingScaled(Reference.GUI.ENERGY_BAR_INFO.ENERGIZED_BAR_SMALL[2]), Reference.GUI.ENERGY_BAR_INFO.ENERGIZED_BAR_SMALL, INVENTORY.hasStored());
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Backdrop first, screen next, hovered-slot tooltip last, so nothing is drawn over the
		// tooltip.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
}
