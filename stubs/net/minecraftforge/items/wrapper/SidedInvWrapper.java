// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

/** The slots a sided inventory gives to one face, in the order it gives them. */
public class SidedInvWrapper extends InvWrapper {
	private final ISidedInventory inventory;
	private final EnumFacing side;

	public SidedInvWrapper(ISidedInventory inventory, EnumFacing side) {
		super(inventory);
		this.inventory = inventory;
		this.side = side;
	}

	@Override protected int slot(int slot) {
		int[] slots = inventory.func_180463_a(side);
		return slot >= 0 && slot < slots.length ? slots[slot] : -1;
	}

	@Override protected boolean canInsert(int slot, ItemStack stack) { return inventory.func_180462_a(slot, stack, side); }

	@Override protected boolean canExtract(int slot, ItemStack stack) { return inventory.func_180461_b(slot, stack, side); }

	@Override public int getSlots() { return inventory.func_180463_a(side).length; }
}
