// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/** Every slot of an inventory as an item handler. */
public class InvWrapper implements IItemHandler {
	private final IInventory inventory;

	/**
	 * Forge's InvWrapper can also set a slot directly; this one can only insert and extract.
	 */
	public InvWrapper(IInventory inventory) { this.inventory = inventory; }

	protected int slot(int slot) { return slot; }

	protected boolean canInsert(int slot, ItemStack stack) { return true; }

	protected boolean canExtract(int slot, ItemStack stack) { return true; }

	@Override public int getSlots() { return inventory.func_70302_i_(); }

	@Override public int getSlotLimit(int slot) { return inventory.func_70297_j_(); }

	@Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int index = slot(slot);
		if (stack.func_190926_b() || index < 0 || !canInsert(index, stack) || !inventory.func_94041_b(index, stack)) return stack;
		ItemStack held = inventory.func_70301_a(index);
		if (!held.func_190926_b() && (!held.func_77969_a(stack) || !ItemStack.func_77970_a(held, stack))) return stack;
		int room = Math.min(stack.func_77976_d(), getSlotLimit(slot)) - held.func_190916_E();
		int moved = Math.min(room, stack.func_190916_E());
		if (moved <= 0) return stack;
		if (!simulate) {
			if (held.func_190926_b()) {
				ItemStack put = stack.func_77946_l();
				put.func_190920_e(moved);
				inventory.func_70299_a(index, put);
			} else {
				// Grows the held stack in place without calling func_70299_a; Forge's wrapper sets
				// the slot to a new stack instead.
				held.func_190917_f(moved);
			}
			inventory.func_70296_d();
		}
		if (moved == stack.func_190916_E()) return ItemStack.field_190927_a;
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(moved);
		return rest;
	}

	@Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int index = slot(slot);
		if (amount <= 0 || index < 0) return ItemStack.field_190927_a;
		ItemStack held = inventory.func_70301_a(index);
		if (held.func_190926_b() || !canExtract(index, held)) return ItemStack.field_190927_a;
		if (simulate) {
			ItemStack copy = held.func_77946_l();
			copy.func_190920_e(Math.min(amount, held.func_190916_E()));
			return copy;
		}
		ItemStack taken = inventory.func_70298_a(index, Math.min(amount, held.func_190916_E()));
		inventory.func_70296_d();
		return taken;
	}
}
