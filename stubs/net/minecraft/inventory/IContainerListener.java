// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IContainerListener {
	void func_71110_a(Container container, NonNullList<ItemStack> stacks);

	void func_71111_a(Container container, int slot, ItemStack stack);

	void func_71112_a(Container container, int id, int value);

	void func_175173_a(Container container, IInventory inventory);
}
