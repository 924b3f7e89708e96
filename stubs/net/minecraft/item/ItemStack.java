// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item)null);
	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Block block) { this(block, 1); }

	public ItemStack(Block block, int count) { this(block, count, 0); }

	public ItemStack(Block block, int count, int damage) { this(Item.func_150898_a(block), count, damage); }

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this(item, count, 0); }

	public ItemStack(Item item, int count, int damage) {
		this.item = item;
		this.count = count;
		this.damage = Math.max(0, damage);
	}

	public ItemStack(NBTTagCompound compound) {
		this(byName(compound.func_74779_i("id")), compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
		if (compound.func_150297_b("tag", 10)) this.tag = compound.func_74775_l("tag").func_74737_b();
	}

	private static Item byName(String id) {
		Items.field_190931_a.getClass();
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		compound.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		compound.func_74774_a("Count", (byte)count);
		compound.func_74777_a("Damage", (short)damage);
		if (tag != null) compound.func_74782_a("tag", tag.func_74737_b());
		return compound;
	}

	public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0; }

	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

	public int func_190916_E() { return func_190926_b() ? 0 : count; }

	public void func_190920_e(int count) { this.count = count; }

	public void func_190917_f(int n) { this.count += n; }

	public void func_190918_g(int n) { this.count -= n; }

	public ItemStack func_77979_a(int n) {
		int taken = Math.min(n, count);
		ItemStack split = func_77946_l();
		split.func_190920_e(taken);
		func_190918_g(taken);
		return split;
	}

	public int func_77952_i() { return damage; }

	public int func_77960_j() { return damage; }

	public void func_77964_b(int damage) { this.damage = Math.max(0, damage); }

	public int func_77958_k() { return func_77973_b().func_77612_l(); }

	/**
	 * Minecraft also treats a stack whose tag has Unbreakable set as not damageable; this stub
	 * ignores that tag.
	 */
	public boolean func_77984_f() { return !func_190926_b() && item.func_77645_m(); }

	public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }

	public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || damage == 0); }

	public boolean func_77942_o() { return tag != null; }

	public NBTTagCompound func_77978_p() { return tag; }

	public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

	public NBTTagCompound func_190925_c(String key) {
		if (tag == null) tag = new NBTTagCompound();
		if (!tag.func_150297_b(key, 10)) tag.func_74782_a(key, new NBTTagCompound());
		return tag.func_74775_l(key);
	}

	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack copy = new ItemStack(item, count, damage);
		if (tag != null) copy.tag = tag.func_74737_b();
		return copy;
	}

	/** Same item and damage; the count and tag are not compared. */
	public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && damage == other.damage; }

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		if (a.func_190926_b() || b.func_190926_b()) return false;
		return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.count == b.count && a.func_77969_a(b) && func_77970_a(a, b);
	}

	public String func_77977_a() { return func_77973_b().func_77667_c(this); }

	/**
	 * Always the translated item name here; Minecraft first returns a custom name stored in the
	 * tag's display compound.
	 */
	public String func_82833_r() { return net.minecraft.client.resources.I18n.func_135052_a(func_77977_a() + ".name"); }

	/**
	 * Minecraft prints the item's unlocalized name here; this stub prints its registry name
	 * instead.
	 */
	@Override public String toString() { return func_190916_E() + "x" + func_77973_b() + "@" + damage; }
}
