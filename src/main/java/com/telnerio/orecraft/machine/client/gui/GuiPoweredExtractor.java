/*
 * The extractor screen is built for an extractor tile entity. The container is created anew here
 * for each screen and wraps the player's inventory and that tile. Because the same tile also goes
 * to the parent screen, the container and the screen read one machine.
 */
package com.telnerio.orecraft.machine.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredExtractor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredExtractor;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** The powered grinder's screen with the extractor's container and texture. */
@SideOnly(Side.CLIENT)
public class GuiPoweredExtractor extends GuiPoweredGrinder
{

    public GuiPoweredExtractor(InventoryPlayer playerInventory, TileEntityPoweredExtractor tileEntityExtractor)
    {
        // The only differences from the grinder screen are the container class and the background
        // texture passed up.
        super(new ContainerPoweredExtractor(playerInventory, tileEntityExtractor), tileEntityExtractor, OrecraftReference.GUI.RESOURCE.GUI_EXTRACTOR);
    }
}
