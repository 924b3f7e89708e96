// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	private final int slot_index;
	public final IInventory field_75224_c;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.slot_index = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	/** Called with the stack before and after a shift-click merge; a smaller count means items were taken. */
	public void func_75220_a(ItemStack after, ItemStack before) {
		int taken = before.func_190916_E() - after.func_190916_E();
		if (taken > 0) this.func_75210_a(before, taken);
	}

	protected void func_75210_a(ItemStack stack, int amount) {}

	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
		this.func_75218_e();
		return stack;
	}

	public boolean func_75214_a(ItemStack stack) { return true; }

	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slot_index); }

	public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slot_index, stack);
		func_75218_e();
	}

	public void func_75218_e() { field_75224_c.func_70296_d(); }

	public int func_75219_a() { return field_75224_c.func_70297_j_(); }

	public int func_178170_b(ItemStack stack) { return func_75219_a(); }

}
