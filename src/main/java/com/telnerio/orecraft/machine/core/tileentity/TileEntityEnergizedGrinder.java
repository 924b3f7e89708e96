/*
 * Runs a two-lane powered processor. On each tick, a lane that has stored power and a workable
 * recipe advances one step, and on the server it drains power; on reaching cook_speed the server
 * moves one input into that lane's output through getResult. Next, values from
 * Reference.VALUE.MACHINE for the upgrade counts reset cook_speed and capacity, the battery slot
 * tops up stored power, and the server syncs a changed update tag to clients. Subclasses change
 * getResult, the name and the container; canGrind and grindItem both call getResult, so recipes
 * have one override point.
 */
package com.telnerio.orecraft.machine.core.tileentity;

import com.telnerio.orecraft.machine.core.container.ContainerEnergizedGrinder;
import com.telnerio.orecraft.machine.core.recipe.GrinderRecipes;
import com.telnerio.orecraft.storage.core.util.StorageUtil;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.api.value.ItemPowerValues;
import com.telnerio.zeherlib.machine.IMachine;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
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
 * Two lanes: input 0 to output 4 (cook time 0) and input 2 to output 3 (cook time 1). Slot 1 is the
 * battery; slots 5, 6 and 7 count the speed, capacity and charge upgrades.
 */
public class TileEntityEnergizedGrinder extends TileEntityLockable implements ITickable, ISidedInventory, IMachine {

	/**
	 * Automation walks these arrays in order: from below, output 4 of lane one comes before output
	 * 3, and the battery slot comes last.
	 */
	private static final int[] SLOTS_TOP = new int[] {0, 2};
	private static final int[] SLOTS_BOTTOM = new int[] {4, 3, 1};
	private static final int[] SLOTS_SIDES = new int[] {1};

	/**
	 * Sized once at 8; func_145839_a rebuilds it at func_70302_i_, which reads this list's size,
	 * so the size stays 8.
	 */
	private NonNullList<ItemStack> machine_stacks = NonNullList.<ItemStack>func_191197_a(8, ItemStack.field_190927_a);

	/**
	 * Progress in ticks for lane one, saved under CookTimeOne and read as field 2; it stays below
	 * cook_speed except just after the speed drops.
	 */
	private int cook_time_one;
	private int cook_time_two;

	private String custom_name;

	/**
	 * Stored power, saved under "power" and read as field 1.
	 */
	private int stored;
	/**
	 * Reset every tick from the capacity upgrade count; this starting value covers the time before
	 * the first tick.
	 */
	private int capacity = Reference.VALUE.MACHINE.energizedStored(0);
	/**
	 * Fixed at 120 and only reported through getInputRate.
	 */
	private int input_rate = 120;
	/**
	 * Reset every tick from the speed upgrade count, like capacity.
	 */
	private int cook_speed = Reference.VALUE.MACHINE.energizedProcessSpeed(0);

	/**
	 * The recipe source for both lanes; subclasses override this and nothing else in the
	 * processing path.
	 */
	protected ItemStack getResult(ItemStack input) {
		return GrinderRecipes.getInstance().getGrindingResult(input);
	}
	/** The update tag last sent to clients. */
	private NBTTagCompound sent;

	@Override
	public int func_70302_i_() {
		return this.machine_stacks.size();
	}

	@Override
	public boolean func_191420_l() {
		// False as soon as any of the eight slots holds something, upgrade slots included.
		for (ItemStack itemstack : this.machine_stacks)
			if (!itemstack.func_190926_b()) return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.machine_stacks.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		// Splitting and removal go straight to the list, so they neither reset progress nor mark
		// the tile dirty.
		return ItemStackHelper.func_188382_a(this.machine_stacks, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(this.machine_stacks, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		ItemStack itemstack = this.machine_stacks.get(index);
		// True when the new stack has the same item, damage and NBT as the old one, so only its
		// count changed.
		boolean flag = !stack.func_190926_b() && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
		this.machine_stacks.set(index, stack);

		// Clamped after storing, which still takes effect because the list holds the same object;
		// the caller's stack changes too.
		if (stack.func_190916_E() > this.func_70297_j_())
			stack.func_190920_e(this.func_70297_j_());

		// Only a different stack in an input resets that lane's progress.
		if (!flag && index == 0) this.cook_time_one = 0;
		if (!flag && index == 2) this.cook_time_two = 0;
		// Only a changed stack marks the tile dirty.
		if (!flag) this.func_70296_d();
	}

	@Override
	public String func_70005_c_() {
		// A custom name loaded from NBT replaces the translation key.
		return this.func_145818_k_() ? this.custom_name : "gui.machine.energized.grinder.name";
	}

	@Override
	public boolean func_145818_k_() {
		return this.custom_name != null && !this.custom_name.isEmpty();
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// Tile type 0 with the full save tag; clients apply it in onDataPacket.
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		// The client loads the packet like a save, so inventory, progress and power are all
		// replaced.
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// A fresh 8-slot list comes first, so slots missing from the tag end up empty.
		this.machine_stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.machine_stacks);
		this.cook_time_one = compound.func_74762_e("CookTimeOne");
		this.cook_time_two = compound.func_74762_e("CookTimeTwo");
		this.stored = compound.func_74762_e("power");
		// Type 8 is the NBT string type, so a missing or differently typed tag keeps the current
		// name.
		if (compound.func_150297_b("CustomName", 8))
			this.custom_name = compound.func_74779_i("CustomName");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		// Keys must stay the same as those read in func_145839_a.
		compound.func_74768_a("CookTimeOne", this.cook_time_one);
		compound.func_74768_a("CookTimeTwo", this.cook_time_two);
		compound.func_74768_a("power", this.stored);
		ItemStackHelper.func_191282_a(compound, this.machine_stacks);
		if (this.func_145818_k_())
			compound.func_74778_a("CustomName", this.custom_name);
		return compound;
	}

	@Override
	public int func_70297_j_() {
		// Also the cap used by func_70299_a and canGrind.
		return 64;
	}

	@Override
	public void func_73660_a() {
		// Both lanes are checked before either runs, so each drains its own share this tick.
		boolean one = hasStored() && canGrindOne();
		boolean two = hasStored() && canGrindTwo();
		// A lane that cannot run this tick, for lack of power, input, recipe or room, drops back
		// to 0 progress.
		this.cook_time_one = one ? this.cook(this.cook_time_one, 0, 4) : 0;
		this.cook_time_two = two ? this.cook(this.cook_time_two, 2, 3) : 0;

		// The tile is marked dirty every tick while either lane has progress.
		if (this.cook_time_one > 0 || this.cook_time_two > 0)
			this.func_70296_d();

		// Upgrades count by stack size: 3 items in slot 5 look up speed level 3.
		cook_speed = Reference.VALUE.MACHINE.energizedProcessSpeed(machine_stacks.get(5).func_190916_E());
		capacity = Reference.VALUE.MACHINE.energizedStored(machine_stacks.get(6).func_190916_E());
		// Removing a capacity upgrade cuts stored power down at once; this is the only clamp, so
		// power added elsewhere can exceed capacity until this line.
		if (stored > capacity)
			stored = capacity;

		// Each charge upgrade lets the battery slot give power one more time a tick.
		int uses = 1 + machine_stacks.get(7).func_190916_E();
		// The loop body is empty and the first failed use ends it: with 2 charge upgrades up to 3
		// items are used, fewer once there is no room; clients never run it.
		for (int i = 0; i < uses && !this.field_145850_b.field_72995_K && this.usePowerItem(); i++);

		if (!this.field_145850_b.field_72995_K)
			this.sent = StorageUtil.syncWhenChanged(this, this.sent);
	}

	/**
	 * Advances one lane by a tick and returns its new progress; both sides count so the client's
	 * bar moves, but only the server drains power and moves items. Example: with speed 200, time
	 * 199 becomes 200, the server grinds one item and the lane returns to 0.
	 */
	private int cook(int time, int input, int output) {
		if (!this.field_145850_b.field_72995_K)
			stored -= Reference.VALUE.MACHINE.machineDrainRate(cook_speed);
		// At or past the speed, so a lane already past a newly raised speed still finishes.
		if (++time < cook_speed)
			return time;
		if (!this.field_145850_b.field_72995_K)
			this.grindItem(input, output);
		// Progress restarts at 0 after each finished item, on the client as well.
		return 0;
	}

	/** Uses the battery slot once if its whole value fits in the room left; false when it cannot. */
	private boolean usePowerItem() {
		ItemStack power = machine_stacks.get(1);
		Item item = power.func_77973_b();
		int value = ItemPowerValues.getItemPower(item);
		// Room check: with capacity 1000 and value 300, stored 700 passes because 700 > 700 is
		// false, but 701 fails.
		if (!isItemPower(power) || this.stored > capacity - value)
			return false;
		// Damageable items wear instead of shrinking: each use rebuilds the stack with the same
		// count and 1 more damage.
		if (power.func_77984_f()) {
			// A stack at or past its maximum damage gives no more power.
			if (power.func_77952_i() >= power.func_77958_k())
				return false;
			machine_stacks.set(1, new ItemStack(item, power.func_190916_E(), power.func_77952_i() + 1));
		} else {
			// Other items are used one at a time; when the last one goes, the slot takes the
			// container item the item itself defines.
			power.func_190918_g(1);
			if (power.func_190926_b())
				machine_stacks.set(1, item.getContainerItem(new ItemStack(item)));
		}
		// The full value is added; the check above keeps the total within capacity.
		this.stored += value;
		this.func_70296_d();
		return true;
	}

	public int getCookProgressScaledOne(int scale) {
		// Bar length for the screen: 50 of 200 ticks at scale 24 gives 50 * 24 / 200 = 6, rounded
		// down.
		return this.cook_time_one * scale / this.cook_speed;
	}

	public int getCookProgressScaledTwo(int scale) {
		return this.cook_time_two * scale / this.cook_speed;
	}

	public int getPowerRemainingScaled(int scale) {
		// Same scaling for power: 250 of 1000 at scale 50 gives 12.
		return this.stored * scale / this.capacity;
	}

	/**
	 * A lane can run when its input has a result and its output is empty, or holds the same item
	 * with room for the whole result under both 64 and the item's own stack limit; for example 62
	 * in the output plus a result of 4 makes 66, so the lane waits.
	 */
	private boolean canGrind(int input, int output) {
		ItemStack result = this.getResult(this.machine_stacks.get(input));
		ItemStack out = this.machine_stacks.get(output);
		if (this.machine_stacks.get(input).func_190926_b() || result.func_190926_b()) return false;
		if (out.func_190926_b()) return true;
		int count = out.func_190916_E() + result.func_190916_E();
		return out.func_77969_a(result) && count <= this.func_70297_j_() && count <= out.func_77976_d();
	}

	public boolean canGrindOne() {
		return this.canGrind(0, 4);
	}

	public boolean canGrindTwo() {
		return this.canGrind(2, 3);
	}

	private void grindItem(int input, int output) {
		// Rechecked so the output is never overfilled and nothing is ground without a recipe.
		if (this.canGrind(input, output)) {
			ItemStack in = this.machine_stacks.get(input);
			ItemStack result = this.getResult(in);
			if (this.machine_stacks.get(output).func_190926_b())
				this.machine_stacks.set(output, result.func_77946_l());
			else
				this.machine_stacks.get(output).func_190917_f(result.func_190916_E());
			// A wet sponge fills a bucket in the battery slot with its water.
			if (in.func_77973_b() == Item.func_150898_a(Blocks.field_150360_v) && in.func_77960_j() == 1 && this.machine_stacks.get(1).func_77973_b() == Items.field_151133_ar)
				this.machine_stacks.set(1, new ItemStack(Items.field_151131_as));
			// Shrinking comes last because the bucket check above still reads the input's item and
			// damage, and a stack shrunk to nothing reads as empty.
			in.func_190918_g(1);
		}
	}

	public static boolean isItemPower(ItemStack stack) {
		// Any item with a positive power value counts, whatever its damage or count.
		return ItemPowerValues.getItemPower(stack.func_77973_b()) > 0;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this object is still the tile at its position and the player is within
		// 8 blocks of its centre; 64 is that distance squared.
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Any item may go into any slot here, and automation through func_180462_a gets the same
		// answer, so the face arrays are the only routing.
		return true;
	}

	@Override
	public int[] func_180463_a(EnumFacing side) {
		// The top gives the inputs, the bottom the outputs then the battery, the sides the battery.
		return side == EnumFacing.DOWN ? SLOTS_BOTTOM : (side == EnumFacing.UP ? SLOTS_TOP : SLOTS_SIDES);
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		return this.func_94041_b(index, itemStackIn);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		// From below, the battery slot releases only buckets.
		if (direction == EnumFacing.DOWN && index == 1)
			return stack.func_77973_b() == Items.field_151131_as || stack.func_77973_b() == Items.field_151133_ar;
		// Every other slot may be pulled from any face that offers it.
		return true;
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		return new ContainerEnergizedGrinder(playerInventory, this);
	}

	@Override
	public int func_174887_a_(int id) {
		// Field ids: 1 stored power, 2 and 3 the two lanes' progress; any other id reads 0.
		switch (id) {
			case 1:
				return this.stored;
			case 2:
				return this.cook_time_one;
			case 3:
				return this.cook_time_two;
			default:
				return 0;
		}
	}

	@Override
	public void func_174885_b(int id, int value) {
		// Writes mirror the reads; other ids are ignored.
		switch (id) {
			case 1:
				this.stored = value;
				break;
			case 2:
				this.cook_time_one = value;
				break;
			case 3:
				this.cook_time_two = value;
		}
	}

	@Override
	public int func_174890_g() {
		// Four ids, 0 to 3, so id 0 is counted although it always reads 0.
		return 4;
	}

	@Override
	public void func_174888_l() {
		// Empties every slot; progress and power are kept.
		this.machine_stacks.clear();
	}

	IItemHandler handlerTop = new SidedInvWrapper(this, EnumFacing.UP);
	IItemHandler handlerBottom = new SidedInvWrapper(this, EnumFacing.DOWN);
	/**
	 * All four horizontal faces share this one wrapper, which works because func_180463_a gives
	 * every non-vertical face the same slots.
	 */
	IItemHandler handlerSide = new SidedInvWrapper(this, EnumFacing.WEST);

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		// A null facing falls through to the superclass, so no face-less item handler is offered
		// here.
		if (facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T) (facing == EnumFacing.DOWN ? handlerBottom : facing == EnumFacing.UP ? handlerTop : handlerSide);
		return super.getCapability(capability, facing);
	}

	@Override
	public String func_174875_k() {
		return null;
	}

	@Override
	public int getStored() {
		return stored;
	}

	@Override
	public int getCapacity() {
		return capacity;
	}

	@Override
	public int getInputRate() {
		return input_rate;
	}

	public boolean hasStored() {
		// Gates both lanes; if a drain exceeds what is stored, stored ends below zero and both
		// lanes stop until power comes in.
		return this.stored > 0;
	}

	@Override
	public void addStored(int add) {
		// No clamp here; the next tick cuts stored down to capacity.
		this.stored += add;
	}

	@Override
	public int getCookSpeed() {
		return cook_speed;
	}

	@Override
	public int getCookTime(int index) {
		// 0 gives lane one, 1 gives lane two, and any other index gives -1.
		return index == 0 ? this.cook_time_one : index == 1 ? this.cook_time_two : -1;
	}
}
