// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** The 36 main slots (0 to 8 the hotbar); the off hand is kept apart. */
public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

	public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

	/** Merges onto matching stacks, then into the first empty slot; returns whether all of it went in. */
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack held : field_70462_a) {
			if (stack.func_190926_b()) return true;
			if (!held.func_190926_b() && held.func_77969_a(stack) && ItemStack.func_77970_a(held, stack)) {
				int move = Math.min(stack.func_190916_E(), held.func_77976_d() - held.func_190916_E());
				held.func_190917_f(move);
				stack.func_190918_g(move);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); ++i) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		return stack.func_190926_b();
	}

	/**
	 * Counts only the 36 main slots; the real player inventory also counts its 4 armour slots and
	 * the off-hand slot, 41 in all.
	 */
	@Override public int func_70302_i_() { return field_70462_a.size(); }

	@Override public boolean func_191420_l() {
		for (ItemStack stack : field_70462_a) if (!stack.func_190926_b()) return false;
		return true;
	}

	@Override public ItemStack func_70301_a(int index) { return field_70462_a.get(index); }

	@Override public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(field_70462_a, index, count); }

	@Override public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(field_70462_a, index); }

	@Override public void func_70299_a(int index, ItemStack stack) { field_70462_a.set(index, stack); }

	@Override public int func_70297_j_() { return 64; }

	@Override public void func_70296_d() {}

	/**
	 * Always true here; the real method refuses a dead player and one more than 8 blocks away.
	 */
	@Override public boolean func_70300_a(EntityPlayer player) { return true; }

	@Override public void func_174889_b(EntityPlayer player) {}

	@Override public void func_174886_c(EntityPlayer player) {}

	@Override public boolean func_94041_b(int index, ItemStack stack) { return true; }

	@Override public int func_174887_a_(int id) { return 0; }

	@Override public void func_174885_b(int id, int value) {}

	@Override public int func_174890_g() { return 0; }

	/**
	 * Empties only the main slots; the real method also clears armour and off hand.
	 */
	@Override public void func_174888_l() { field_70462_a.clear(); }

	@Override public String func_70005_c_() { return "container.inventory"; }

	@Override public boolean func_145818_k_() { return false; }
}
