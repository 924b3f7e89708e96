/*
 * Client-side screen for the powered grinder that redraws every frame from the grinder tile
 * entity's live state. The background pass paints the texture, a cook-progress element and a small
 * power bar. The foreground pass writes the labels and, while the mouse is over the power area,
 * shows a stored-energy tooltip. Both passes work out the same screen origin from the size fields,
 * and the protected constructor lets other screens reuse this logic with their own container and
 * texture.
 */
package com.telnerio.orecraft.machine.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.util.ModGuiUtil;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiPoweredGrinder extends GuiContainer
{

    /**
     * The tile entity queried for the title, cook progress, stored power and drain rate; it is set
     * once in the constructor.
     */
    private TileEntityPoweredGrinder INVENTORY;
    private ResourceLocation texture;

    public GuiPoweredGrinder(InventoryPlayer playerInventory, TileEntityPoweredGrinder tileEntityGrinder)
    {
        // Builds the grinder's own container from the player inventory and tile entity, and uses
        // the grinder texture.
        this(new ContainerPoweredGrinder(playerInventory, tileEntityGrinder), tileEntityGrinder, OrecraftReference.GUI.RESOURCE.GUI_GRINDER);
    }

    /** The compressor and extractor screens: their own container and texture. */
    protected GuiPoweredGrinder(Container container, TileEntityPoweredGrinder tileEntityGrinder, ResourceLocation texture)
    {
        super(container);
        this.INVENTORY = tileEntityGrinder;
        this.texture = texture;
        this.field_146999_f = 176;
        this.field_147000_g = 177;

    }

    @Override
    protected void func_146979_b(int mouse_x, int mouse_y)
    {
        // Origin offset is half the leftover space on each axis, e.g. (480 - 176) / 2 = 152
        // horizontally; tooltip positions below subtract it to become origin-relative.
        int[] screen_coords = new int[] {(this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2};

        ModGuiUtil.FONT.DRAW.drawCustomString(INVENTORY, field_146289_q, screen_coords, 51, 4);

        // With field_147000_g at 177, integer division gives 88, so the inventory label sits at y
        // 85.
        ModGuiUtil.FONT.DRAW.drawInventoryString(field_146289_q, screen_coords, 7, field_147000_g / 2 - 3);

        if (ModGuiUtil.IS_HOVERING.isHoveringPowerSmall(mouse_x, mouse_y, screen_coords[0] + 76, screen_coords[1] + 17))
        {
            // The plain stored-amount tooltip shows only when cook time slot 0 is not positive and
            // the machine cannot both grind and have stored power. Otherwise the drain rate from
            // getCookSpeed is shown with it.
            if (!(INVENTORY.getCookTime(0) > 0) && !(INVENTORY.canGrind() && INVENTORY.hasStored()))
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

        ModGuiUtil.DRAW.drawBackground(this, screen_coords, texture);

        // Cook progress is scaled to 16, matching the 16 passed as the element size.
        ModGuiUtil.DRAW.drawScaledElementDownNestled(this, screen_coords, 104, 39, 176, 0, 16,
                INVENTORY.getCookProgressScaled(16));

        // Power is scaled to the bar size held in index 2 of POWERED_BAR_SMALL, and hasStored is
        // passed along with the bar info.
        ModGuiUtil.DRAW.drawPowerBar(this, screen_coords, 76, 16,
                INVENTORY.getPowerRemainingScaled(Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR_SMALL[2]),
                Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR_SMALL, INVENTORY.hasStored());

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // func_146276_q_ runs before the superclass render and func_191948_b after it, so their
        // output lands under and over the container drawing.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
}
