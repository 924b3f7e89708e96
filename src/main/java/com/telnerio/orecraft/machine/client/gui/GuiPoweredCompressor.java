package com.telnerio.orecraft.machine.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCompressor;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiPoweredCompressor extends GuiContainer
{

    private TileEntityPoweredCompressor INVENTORY;

    public GuiPoweredCompressor(InventoryPlayer playerInventory, TileEntityPoweredCompressor tileEntityCompressor)
    {
        super(new ContainerPoweredCompressor(playerInventory, tileEntityCompressor));
        this.INVENTORY = tileEntityCompressor;
        this.field_146999_f = 176;
        this.field_147000_g = 177;

    }

    @Override
    protected void func_146979_b(int mouse_x, int mouse_y)
    {
        int[] screen_coords = new int[] {(this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2};

        ModGuiUtil.FONT.DRAW.drawCustomString(INVENTORY, field_146289_q, screen_coords, 51, 4);

        ModGuiUtil.FONT.DRAW.drawInventoryString(field_146289_q, screen_coords, 7, field_147000_g / 2 - 3);

        if (ModGuiUtil.IS_HOVERING.isHoveringPowerSmall(mouse_x, mouse_y, screen_coords[0] + 76, screen_coords[1] + 17))
        {
            if (!(INVENTORY.getCookTime(0) > 0) && !(INVENTORY.canCompress() && INVENTORY.hasStored()))
                this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextNo(INVENTORY.getStored()),
                        mouse_x - screen_coords[0], mouse_y - screen_coords[1]);
            else
                this.func_146283_a(ModGuiUtil.TEXT_LIST.storedTextRF(INVENTORY.getStored(),
                        Reference.VALUE.MACHINE.machineDrainRate(INVENTORY.getCookSpeed())), mouse_x - screen_coords[0],
                        mouse_y - screen_coords[1]);
        }

    }

    @Override
    protected void func_146976_a(float f, int mouse_x, int mouse_y)
    {
        int[] screen_coords = new int[] {(this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2};

        ModGuiUtil.DRAW.drawBackground(this, screen_coords, OrecraftReference.GUI.RESOURCE.GUI_COMPRESSOR);

        ModGuiUtil.DRAW.drawScaledElementDownNestled(this, screen_coords, 104, 39, 176, 0, 16,
                INVENTORY.getCookProgressScaled(16));

        ModGuiUtil.DRAW.drawPowerBar(this, screen_coords, 76, 16,
                INVENTORY.getPowerRemainingScaled(Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR_SMALL[2]),
                Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR_SMALL, INVENTORY.hasStored());

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
}
