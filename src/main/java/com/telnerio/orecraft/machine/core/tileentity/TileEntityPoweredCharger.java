package com.telnerio.orecraft.machine.core.tileentity;

import com.telnerio.orecraft.storage.core.util.StorageUtil;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.api.value.ItemPowerValues;
import com.telnerio.zeherlib.machine.IMachine;
import com.telnerio.zeherlib.storage.item.ItemStorage;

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

/** Slots: 0 is the power item, 1 to 9 hold storage items being charged. */
public class TileEntityPoweredCharger extends TileEntityLockable implements ITickable, ISidedInventory, IMachine {

	private static final int[] SLOTS_TOP = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9};
	private static final int[] SLOTS_BOTTOM = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
	private static final int[] SLOTS_SIDES = new int[] {0};

	private NonNullList<ItemStack> charger_stacks = NonNullList.<ItemStack>func_191197_a(10, ItemStack.field_190927_a);
	private int stored;
	private int capacity = Reference.VALUE.MACHINE.poweredStored(0);
	private int input_rate = 60;
	/** The update tag last sent to clients. */
	private NBTTagCompound sent;

	@Override
	public void func_73660_a() {
		if (field_145850_b.field_72995_K) return;
		// Each storage item loses one damage a tick for its power value, while that much is stored.
		for (int i = 1; i < 10; i++) {
			ItemStack stack = charger_stacks.get(i);
			int value = ItemPowerValues.getItemPower(stack.func_77973_b());
			if (stack.func_77973_b() instanceof ItemStorage && stack.func_77952_i() > 0 && stored >= value) {
				stack.func_77964_b(stack.func_77952_i() - 1);
				stored -= value;
				func_70296_d();
			}
		}
		if (stored > capacity) stored = capacity;

		ItemStack power = charger_stacks.get(0);
		int value = ItemPowerValues.getItemPower(power.func_77973_b());
		if (value > 0 && stored <= capacity - value && (!power.func_77984_f() || power.func_77952_i() < power.func_77958_k())) {
			Item item = power.func_77973_b();
			stored += value;
			if (power.func_77984_f()) {
				power.func_77964_b(power.func_77952_i() + 1);
			} else {
				power.func_190918_g(1);
				if (power.func_190926_b()) charger_stacks.set(0, item.getContainerItem(power));
			}
			func_70296_d();
		}

		this.sent = StorageUtil.syncWhenChanged(this, this.sent);
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		charger_stacks = NonNullList.<ItemStack>func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, charger_stacks);
		stored = compound.func_74762_e("power");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("power", stored);
		return ItemStackHelper.func_191282_a(compound, charger_stacks);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		charger_stacks.set(index, stack);
		if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack taken = ItemStackHelper.func_188382_a(charger_stacks, index, count);
		func_70296_d();
		return taken;
	}

	@Override public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(charger_stacks, index); }

	@Override public ItemStack func_70301_a(int index) { return charger_stacks.get(index); }

	@Override public int func_70302_i_() { return charger_stacks.size(); }

	@Override
	public boolean func_191420_l() {
		for (ItemStack itemstack : charger_stacks)
			if (!itemstack.func_190926_b()) return false;
		return true;
	}

	@Override public int func_70297_j_() { return 64; }

	@Override public boolean func_94041_b(int index, ItemStack stack) { return index == 0 || stack.func_77973_b() instanceof ItemStorage; }

	@Override
	public int[] func_180463_a(EnumFacing side) {
		return side == EnumFacing.DOWN ? SLOTS_BOTTOM : (side == EnumFacing.UP ? SLOTS_TOP : SLOTS_SIDES);
	}

	@Override public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction) { return func_94041_b(index, stack); }

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		// From below, storage items leave only when full and the power slot gives up only buckets.
		Item item = stack.func_77973_b();
		if (direction != EnumFacing.DOWN) return true;
		return index == 0 ? item == Items.field_151131_as || item == Items.field_151133_ar : stack.func_77952_i() == 0;
	}

	IItemHandler handlerTop = new SidedInvWrapper(this, EnumFacing.UP);
	IItemHandler handlerBottom = new SidedInvWrapper(this, EnumFacing.DOWN);
	IItemHandler handlerSide = new SidedInvWrapper(this, EnumFacing.WEST);

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if (facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T) (facing == EnumFacing.DOWN ? handlerBottom : (facing == EnumFacing.UP ? handlerTop : handlerSide));
		return super.getCapability(capability, facing);
	}

	// No screen: no player use, container or fields.
	@Override public boolean func_70300_a(EntityPlayer player) { return false; }
	@Override public void func_174889_b(EntityPlayer player) {}
	@Override public void func_174886_c(EntityPlayer player) {}
	@Override public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) { return null; }
	@Override public String func_174875_k() { return null; }
	@Override public int func_174887_a_(int id) { return 0; }
	@Override public void func_174885_b(int id, int value) {}
	@Override public int func_174890_g() { return 0; }
	@Override public void func_174888_l() { charger_stacks.clear(); }
	@Override public String func_70005_c_() { return "tile.powered_charger.name"; }
	@Override public boolean func_145818_k_() { return false; }

	public int getStored() { return stored; }
	public int getCapacity() { return capacity; }
	public int getInputRate() { return input_rate; }
	public void addStored(int add) { stored += add; }
	// It charges rather than cooks.
	@Override public int getCookSpeed() { return 0; }
	@Override public int getCookTime(int index) { return -1; }
}
