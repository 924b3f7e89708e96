// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.client.slot;

import com.telnerio.zeherlib.api.value.ItemPowerValues;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/** Takes power items only. */
public class SlotBattery extends Slot {
	public SlotBattery(IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override public boolean func_75214_a(ItemStack stack) { return ItemPowerValues.getItemPower(stack.func_77973_b()) > 0; }
}
