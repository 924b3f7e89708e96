// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.client.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Takes only its one kind of upgrade. */
public class SlotUpgrade extends Slot {
	private final Item upgrade;

	public SlotUpgrade(IInventory inventory, int index, int x, int y, Item upgrade) {
		super(inventory, index, x, y);
		this.upgrade = upgrade;
	}

	@Override public boolean func_75214_a(ItemStack stack) { return stack.func_77973_b() == upgrade; }
}
