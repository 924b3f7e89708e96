package com.telnerio.orecraft.storage.core.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;

/** The powered capacitor has the energized one's slots. */
public class ContainerPoweredCapacitor extends ContainerEnergizedCapacitor {

	public ContainerPoweredCapacitor(InventoryPlayer invPlayer, IInventory tile) {
		super(invPlayer, tile);
	}
}
