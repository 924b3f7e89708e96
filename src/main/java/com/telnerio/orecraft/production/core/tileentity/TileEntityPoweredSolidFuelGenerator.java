/*
 * Holds one fuel slot and a power store, and turns fuel into power over a timed burn. Each server
 * tick, update first adds generation_rate for a running burn, then feed may start the next burn,
 * then EnergyTransfer pushes power out, and last the tile syncs its tag to clients. The heated
 * fluid subclass swaps feed, canProduce and the slot check. cook_time counts a burn from 1 up to
 * cook_speed and is 0 while idle. The whole tag, slot included, reaches clients in the update
 * packet and tag.
 */
package com.telnerio.orecraft.production.core.tileentity;

import com.telnerio.orecraft.storage.core.util.StorageUtil;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.api.connection.EnumSide;
import com.telnerio.zeherlib.api.transfer.EnergyTransfer;
import com.telnerio.zeherlib.api.value.ItemPowerValues;
import com.telnerio.zeherlib.storage.IStorage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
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

/**
 * Burns the power item in slot 0: one item (or one charge of a damageable one) makes its power
 * value, generation_rate a tick for cook_speed ticks. The power goes out of every face. The heated
 * fluid generator runs on its slot, burn, output, NBT and sync.
 */
public class TileEntityPoweredSolidFuelGenerator extends TileEntityLockable implements ITickable, IStorage {

	/**
	 * A one-slot list: getSizeInventory reads its size, and readFromNBT rebuilds it at that size.
	 */
	private NonNullList<ItemStack> generator_stacks = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);

	public int stored;
	public int generation_rate = 20;
	public int cook_time;
	/**
	 * Ticks per burn, set from the item's power value when a burn starts and saved as BurnTime.
	 */
	protected int cook_speed;
	private int capacity = Reference.VALUE.MACHINE.poweredStored(0);
	private int output_rate = 200;
	/** The update tag last sent to clients. */
	private NBTTagCompound sent;

	@Override
	public void func_73660_a() {
		if (this.field_145850_b.field_72995_K)
			return;

		if (cook_time > 0) {
			stored = Math.min(capacity, stored + generation_rate);
			// Starting at 1, a burn adds power on ticks 1 to cook_speed: at cook_speed 3,
			// cook_time runs 1, 2, 3, then 4 > 3 resets it, three additions in all.
			if (++cook_time > cook_speed)
				cook_time = 0;
			this.func_70296_d();
		}

		// Runs after generation, so a burn started here first adds power on the next tick.
		feed();

		EnergyTransfer.OUTPUT.STORAGE.outputEnergy(this.field_145850_b, this.field_174879_c);

		// The returned tag is kept as sent and passed back on the next tick.
		this.sent = StorageUtil.syncWhenChanged(this, this.sent);
	}

	/** Starts a new burn while there is room for power; the server calls it each tick. */
	protected void feed() {
		ItemStack fuel = generator_stacks.get(0);
		if (cook_time == 0 && canBurn(fuel) && stored < capacity) {
			Item item = fuel.func_77973_b();
			// Power divided by rate, at least 1: a value of 1600 at rate 20 gives 80 ticks making
			// 1600, while a value of 30 gives 1 tick making 20, because the remainder is dropped.
			cook_speed = Math.max(1, ItemPowerValues.getItemPower(item) / generation_rate);
			cook_time = 1;
			// A damageable item is not used up: each burn adds one damage, and canBurn refuses the
			// item once its damage reaches max damage.
			if (fuel.func_77984_f()) {
				fuel.func_77964_b(fuel.func_77952_i() + 1);
			} else {
				fuel.func_190918_g(1);
				// When the last item goes, the slot takes the item's container item, which may be
				// empty.
				if (fuel.func_190926_b())
					generator_stacks.set(0, item.getContainerItem(fuel));
			}
			this.func_70296_d();
		}
	}

	/** A power item, and a damageable one only while it has charge left. */
	private static boolean canBurn(ItemStack stack) {
		// Items with no power value never burn; a damageable one with max damage 100 gives 100
		// burns, at damage 0 through 99.
		return ItemPowerValues.getItemPower(stack.func_77973_b()) > 0 && (!stack.func_77984_f() || stack.func_77952_i() < stack.func_77958_k());
	}

	public boolean canProduce() {
		// True mid-burn even with an empty slot, and with a burnable item even when no burn is
		// running.
		return cook_time > 0 || canBurn(generator_stacks.get(0));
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
		// Loads the full tag built by getUpdatePacket, so the client's slot, power and burn timer
		// match the server's.
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// Reset to empty first, so a slot missing from the tag is cleared rather than kept.
		this.generator_stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.generator_stacks);
		this.stored = compound.func_74762_e("power");
		this.cook_time = compound.func_74762_e("CookTime");
		this.cook_speed = compound.func_74762_e("BurnTime");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("power", this.stored);
		compound.func_74768_a("CookTime", this.cook_time);
		compound.func_74768_a("BurnTime", this.cook_speed);
		ItemStackHelper.func_191282_a(compound, this.generator_stacks);
		return compound;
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
	public void addStored(int add) {
		stored += add;
	}

	@Override
	public int getInputRate() {
		return 0;
	}

	@Override
	public int getOutputRate() {
		return output_rate;
	}

	@Override
	public EnumSide getSide(EnumFacing facing) {
		return EnumSide.OUTPUT;
	}

	@Override
	public void cycleside(EnumFacing facing) {
	}

	@Override
	public int func_70302_i_() {
		return generator_stacks.size();
	}

	@Override
	public boolean func_191420_l() {
		return generator_stacks.get(0).func_190926_b();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return generator_stacks.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return ItemStackHelper.func_188382_a(generator_stacks, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(generator_stacks, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		generator_stacks.set(index, stack);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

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
	public boolean func_94041_b(int index, ItemStack stack) {
		return canBurn(stack);
	}

	@Override
	public int func_174887_a_(int id) {
		// This class syncs no fields; the heated fluid subclass overrides the field methods.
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
		generator_stacks.clear();
	}

	@Override
	public String func_70005_c_() {
		return "gui.production.powered.solidfuel.name";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	/** It has no screen; its slot is filled by automation. */
	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
		return null;
	}

	@Override
	public String func_174875_k() {
		return null;
	}
}
