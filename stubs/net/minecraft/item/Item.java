// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	/**
	 * Filled by the ItemBlock constructor in this stub; in Minecraft an item block enters this map
	 * only when it is registered.
	 */
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
	private String unlocalized_name = "";
	private int max_stack_size = 64;
	private int max_damage;
	private boolean has_subtypes;
	private Item container_item;

	public static Item func_150898_a(Block block) {
		Item item = BLOCK_TO_ITEM.get(block);
		return item == null ? net.minecraft.init.Items.field_190931_a : item;
	}

	public Item func_77655_b(String name) { this.unlocalized_name = name; return this; }

	public String func_77658_a() { return "item." + unlocalized_name; }

	public String func_77667_c(ItemStack stack) { return func_77658_a(); }

	public Item func_77625_d(int size) { this.max_stack_size = size; return this; }

	public int getItemStackLimit(ItemStack stack) { return max_stack_size; }

	public Item func_77656_e(int damage) { this.max_damage = damage; return this; }

	public int func_77612_l() { return max_damage; }

	public boolean func_77645_m() { return max_damage > 0 && !has_subtypes; }

	public Item func_77627_a(boolean subtypes) { this.has_subtypes = subtypes; return this; }

	public boolean func_77614_k() { return has_subtypes; }

	public Item func_77642_a(Item container) { this.container_item = container; return this; }

	public ItemStack getContainerItem(ItemStack stack) { return container_item == null ? ItemStack.field_190927_a : new ItemStack(container_item); }

	@Override public String toString() { return String.valueOf(getRegistryName()); }
}
