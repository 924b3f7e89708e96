package com.telnerio.orecraft.production.core.tileentity;

import net.minecraft.tileentity.TileEntity;

/** Only carries the panel's renderer, which joins it to neighbouring panels and energy pipes. */
public class TileEntityPoweredSolarPanel extends TileEntity {
}
