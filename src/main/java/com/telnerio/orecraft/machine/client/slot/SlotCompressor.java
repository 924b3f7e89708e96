/*
 * Every stack is refused at placement, while taking items out is left to the base Slot behaviour.
 * The slot binds to the given inventory index at x and y.
 */
package com.telnerio.orecraft.machine.client.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/** An output slot: nothing may be placed in it. */
public class SlotCompressor extends Slot {

	public SlotCompressor(EntityPlayer player, IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}
}
