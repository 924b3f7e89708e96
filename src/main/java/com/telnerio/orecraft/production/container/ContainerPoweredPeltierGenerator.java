package com.telnerio.orecraft.production.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;

/** The heated fluid generator's container: one bucket slot feeds both tanks. */
public class ContainerPoweredPeltierGenerator extends ContainerPoweredHeatedFluidGenerator {

	public ContainerPoweredPeltierGenerator(InventoryPlayer invPlayer, IInventory tile) {
		super(invPlayer, tile);
	}
}
