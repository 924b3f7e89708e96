// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

	/**
	 * Leaves the slot's own number unset; the real method first gives the slot its index in this
	 * list.
	 */
	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	public void func_75132_a(IContainerListener listener) {
		if (field_75149_d.contains(listener)) throw new IllegalArgumentException("Listener already listening");
		field_75149_d.add(listener);
		listener.func_71110_a(this, func_75138_a());
		func_75142_b();
	}

	public NonNullList<ItemStack> func_75138_a() {
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		for (Slot slot : field_75151_b) stacks.add(slot.func_75211_c());
		return stacks;
	}

	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); ++i) {
			ItemStack now = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) {
				ItemStack copy = now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l();
				field_75153_a.set(i, copy);
				for (IContainerListener listener : field_75149_d) listener.func_71111_a(this, i, copy);
			}
		}
	}

	public void func_75137_b(int id, int value) {}

	public void func_75141_a(int index, ItemStack stack) { func_75139_a(index).func_75215_d(stack); }

	public Slot func_75139_a(int index) { return field_75151_b.get(index); }

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

	/**
	 * Moves the stack into slots start (inclusive) to end (exclusive), last first when reverse:
	 * first onto stacks of the same item, then into the first empty slot that takes it. Returns
	 * whether anything moved; the stack passed in shrinks by what moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = field_75151_b.get(i);
				ItemStack held = slot.func_75211_c();
				if (held.func_190926_b() || held.func_77973_b() != stack.func_77973_b() || stack.func_77973_b().func_77614_k() && held.func_77960_j() != stack.func_77960_j() || !ItemStack.func_77970_a(stack, held)) continue;
				int limit = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
				int total = held.func_190916_E() + stack.func_190916_E();
				if (total <= limit) {
					stack.func_190920_e(0);
					held.func_190920_e(total);
				} else if (held.func_190916_E() < limit) {
					stack.func_190918_g(limit - held.func_190916_E());
					held.func_190920_e(limit);
				} else continue;
				slot.func_75218_e();
				moved = true;
			}
		}
		if (!stack.func_190926_b()) {
			for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
				Slot slot = field_75151_b.get(i);
				if (!slot.func_75211_c().func_190926_b() || !slot.func_75214_a(stack)) continue;
				slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_178170_b(stack))));
				moved = true;
				break;
			}
		}
		return moved;
	}
}
