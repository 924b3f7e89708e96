/*
 * The compressor screen is built for a compressor tile entity. The container is created anew here
 * for each screen and wraps the player's inventory and that tile. Because the same tile also goes
 * to the parent screen, the container and the screen read one machine.
 */
package com.telnerio.orecraft.machine.client.gui;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCompressor;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** The powered grinder's screen with the compressor's container and texture. */
@SideOnly(Side.CLIENT)
public class GuiPoweredCompressor extends GuiPoweredGrinder
{

    public GuiPoweredCompressor(InventoryPlayer playerInventory, TileEntityPoweredCompressor tileEntityCompressor)
    {
        // The only differences from the grinder screen are the container class and the background
        // texture passed up.
        super(new ContainerPoweredCompressor(playerInventory, tileEntityCompressor), tileEntityCompressor, OrecraftReference.GUI.RESOURCE.GUI_COMPRESSOR);
    }
}
