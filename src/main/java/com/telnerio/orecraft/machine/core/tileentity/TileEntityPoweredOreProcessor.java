/*
 * Turns the item in input slot 0 into its cleaning or refining result in output slot 2, paying for
 * every working tick from an internal power store. Each tick advances cook_time toward cook_speed
 * while power is stored and canProcess holds; on the server it drains power, processes one item
 * when the count completes, then calls takePower to refill the store from power slot 1 and send a
 * changed update tag to clients. Subclasses reuse the slots, NBT and automation by overriding
 * getMode, getResult, the tick or the slot count.
 */
package com.telnerio.orecraft.machine.core.tileentity;

import com.telnerio.orecraft.machine.core.recipe.OreProcessorCleaningRecipes;
import com.telnerio.orecraft.machine.core.recipe.OreProcessorRefiningRecipes;
import com.telnerio.orecraft.storage.core.util.StorageUtil;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.api.value.ItemPowerValues;
import com.telnerio.zeherlib.machine.IMachine;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

/**
 * Slots: 0 is the input, 1 is the power item, 2 is the output. Mode 1 (refining) when the input
 * has a refining recipe, else mode 0 (cleaning).
 */
public class TileEntityPoweredOreProcessor extends TileEntityLockable implements ITickable, ISidedInventory, IMachine {

	/**
	 * Hoppers above reach only the input slot.
	 */
	private static final int[] SLOTS_TOP = new int[] {0};
	/**
	 * The bottom offers the output first, then the power slot, so spent power items can be pulled
	 * out below.
	 */
	private static final int[] SLOTS_BOTTOM = new int[] {2, 1};
	private static final int[] SLOTS_SIDES = new int[] {1};

	/**
	 * Sized by the constructor; reading NBT rebuilds it at the current size, so a subclass keeps
	 * its own slot count.
	 */
	private NonNullList<ItemStack> processor_stacks;
	/**
	 * Ticks of progress on the current input; resets to zero on completion, on a stall, or when
	 * the input changes to another item.
	 */
	public int cook_time;
	/**
	 * The tick works only while this is above zero, and takePower caps it at capacity.
	 */
	private int stored;
	private int capacity = Reference.VALUE.MACHINE.poweredStored(0);
	private int input_rate = 60;
	/**
	 * Ticks needed per item, also given to machineDrainRate to size the per-tick drain.
	 */
	private int cook_speed = Reference.VALUE.MACHINE.poweredProcessSpeed(0);
	/** The update tag last sent to clients. */
	private NBTTagCompound sent;

	public TileEntityPoweredOreProcessor() {
		this(3);
	}

	/** For the charger, which runs on these slots with another count. */
	protected TileEntityPoweredOreProcessor(int size) {
		processor_stacks = NonNullList.<ItemStack>func_191197_a(size, ItemStack.field_190927_a);
	}

	/**
	 * Refining wins whenever the input has a refining result; any other input, an empty slot
	 * included, is mode 0.
	 */
	public int getMode() {
		return OreProcessorRefiningRecipes.getInstance().getRefiningResult(processor_stacks.get(0)).func_190926_b() ? 0 : 1;
	}

	protected ItemStack getResult() {
		ItemStack input = processor_stacks.get(0);
		// getMode has already looked up the refining result, so a refining input queries that
		// table twice.
		return getMode() == 1 ? OreProcessorRefiningRecipes.getInstance().getRefiningResult(input) : OreProcessorCleaningRecipes.getInstance().getCleaningResult(input);
	}

	@Override
	public void func_73660_a() {
		// Both sides run the counter so the client can follow progress, but only the server
		// changes stored and the inventory.
		boolean server = !field_145850_b.field_72995_K;
		if (hasStored() && canProcess()) {
			// Power is taken on every working tick, not once per item.
			if (server) stored -= Reference.VALUE.MACHINE.machineDrainRate(cook_speed);
			// With a cook_speed of 4, ticks one to three only count, and the fourth resets
			// cook_time and, on the server, processes one item.
			if (++cook_time == cook_speed) {
				cook_time = 0;
				if (server) processItem();
			}
		} else {
			// Losing power or a valid recipe throws away partial progress.
			cook_time = 0;
		}
		// Marks the tile changed on every tick of ongoing work so progress is saved.
		if (cook_time > 0) func_70296_d();
		// Refuelling comes after the drain, so power spent this tick can be replaced on the same
		// tick.
		if (server) takePower(1);
	}

	/**
	 * Server tick's end: clamps stored, takes the power of the item in the slot when it fits (a
	 * damageable one takes one damage per use, up to its maximum; others are used up) and syncs.
	 */
	protected void takePower(int slot) {
		// Clamps first, because addStored and NBT loading do not.
		if (stored > capacity) stored = capacity;
		ItemStack power = processor_stacks.get(slot);
		int value = ItemPowerValues.getItemPower(power.func_77973_b());
		// Example: with capacity 1000 and an item worth 100, the item is used only while stored is
		// at most 900, so nothing is lost above capacity. A damageable item at maximum damage
		// stays in the slot unused.
		if (value > 0 && stored <= capacity - value && (!power.func_77984_f() || power.func_77952_i() < power.func_77958_k())) {
			Item item = power.func_77973_b();
			stored += value;
			if (power.func_77984_f()) {
				power.func_77964_b(power.func_77952_i() + 1);
			} else {
				power.func_190918_g(1);
				// An emptied stack is replaced by the item's container item, which may itself be
				// empty.
				if (power.func_190926_b()) processor_stacks.set(slot, item.getContainerItem(power));
			}
			func_70296_d();
		}
		// Keeps whatever the sync helper returns as the tag to compare against on the next call.
		this.sent = StorageUtil.syncWhenChanged(this, this.sent);
	}

	/** The output must be empty or hold the result with room for all of it. */
	public boolean canProcess() {
		ItemStack result = getResult();
		if (result.func_190926_b()) return false;
		ItemStack output = processor_stacks.get(2);
		if (output.func_190926_b()) return true;
		// Item and metadata must match; NBT is not compared.
		if (!output.func_77969_a(result)) return false;
		int count = output.func_190916_E() + result.func_190916_E();
		// Example: an output of 60 plus a result of 8 gives 68, over the 64 limit, so the machine
		// stalls until some output is taken.
		return count <= func_70297_j_() && count <= output.func_77976_d();
	}

	public void processItem() {
		// Checked again because this method is public and may be called outside the tick.
		if (!canProcess()) return;
		ItemStack result = getResult();
		ItemStack output = processor_stacks.get(2);
		// Copies the result so the recipe table's own stack never sits in the inventory.
		if (output.func_190926_b()) processor_stacks.set(2, result.func_77946_l());
		else output.func_190917_f(result.func_190916_E());
		// One input item is used per operation whatever the result size.
		processor_stacks.get(0).func_190918_g(1);
		func_70296_d();
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// Carries the full update tag with tile type 0; the client applies it in onDataPacket.
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		// The update tag is the whole save tag, stacks included, so clients can show the slots.
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// A fresh list is needed because the loader only fills slots named in the tag; stacks in
		// unlisted slots would otherwise survive.
		processor_stacks = NonNullList.<ItemStack>func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, processor_stacks);
		cook_time = compound.func_74762_e("CookTime");
		stored = compound.func_74762_e("power");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("CookTime", cook_time);
		compound.func_74768_a("power", stored);
		return ItemStackHelper.func_191282_a(compound, processor_stacks);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		ItemStack itemstack = processor_stacks.get(index);
		// True only when the new stack matches the old one by item, metadata and NBT.
		boolean flag = !stack.func_190926_b() && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
		processor_stacks.set(index, stack);
		// Clamped after storing; the slot holds this same stack object, so the clamp applies
		// there.
		if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
		// Swapping the input for a different item restarts progress; topping up the same item
		// keeps it.
		if (index == 0 && !flag) cook_time = 0;
		func_70296_d();
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack taken = ItemStackHelper.func_188382_a(processor_stacks, index, count);
		func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(processor_stacks, index);
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return processor_stacks.get(index);
	}

	@Override
	public int func_70302_i_() {
		return processor_stacks.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack itemstack : processor_stacks)
			if (!itemstack.func_190926_b()) return false;
		return true;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Nothing may be put into the output; every other slot accepts any item, and the side
		// arrays decide which face reaches which slot.
		return index != 2;
	}

	@Override
	public int[] func_180463_a(EnumFacing side) {
		return side == EnumFacing.DOWN ? SLOTS_BOTTOM : (side == EnumFacing.UP ? SLOTS_TOP : SLOTS_SIDES);
	}

	@Override
	public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction) {
		return func_94041_b(index, stack);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		// From below, the power slot gives up only buckets.
		Item item = stack.func_77973_b();
		// Top and side faces may always extract from the slots they expose, and the output can
		// always be taken from below.
		return direction != EnumFacing.DOWN || index != 1 || item == Items.field_151131_as || item == Items.field_151133_ar;
	}

	/**
	 * Every horizontal face shares the west wrapper because all sides expose the same slot.
	 */
	IItemHandler handlerTop = new SidedInvWrapper(this, EnumFacing.UP);
	IItemHandler handlerBottom = new SidedInvWrapper(this, EnumFacing.DOWN);
	IItemHandler handlerSide = new SidedInvWrapper(this, EnumFacing.WEST);

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		// A null face falls through to the parent's capability lookup.
		if (facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T) (facing == EnumFacing.DOWN ? handlerBottom : (facing == EnumFacing.UP ? handlerTop : handlerSide));
		return super.getCapability(capability, facing);
	}

	// No screen: no player use, container or fields.
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return false;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		return null;
	}

	@Override
	public String func_174875_k() {
		return null;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		// Only the stacks are cleared; power and progress stay.
		processor_stacks.clear();
	}

	@Override
	public String func_70005_c_() {
		return "tile.powered_ore_processor.name";
	}

	@Override
	public boolean func_145818_k_() {
		// No custom name is ever reported, so the fixed key above is always the name.
		return false;
	}

	public int getStored() {
		return stored;
	}

	public int getCapacity() {
		return capacity;
	}

	public int getInputRate() {
		return input_rate;
	}

	public boolean hasStored() {
		return stored > 0;
	}

	/**
	 * Unclamped: negative values drain, and any excess over capacity is cut at the next takePower.
	 */
	public void addStored(int add) {
		stored += add;
	}

	@Override
	public int getCookSpeed() {
		return cook_speed;
	}

	@Override
	public int getCookTime(int index) {
		// Only index 0 carries progress; other indices report -1.
		return index == 0 ? cook_time : -1;
	}
}
