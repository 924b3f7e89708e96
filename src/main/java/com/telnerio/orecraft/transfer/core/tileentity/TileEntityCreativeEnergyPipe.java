/*
 * Holds an energy total, a mode for each of the six faces and six slots that record which blocks
 * the pipe touches. Each tick it refills those slots from BlockPoweredEnergyPipe's per-face
 * connection test. Then, while stored is positive, it hands its position and last input face to
 * EnergyTransfer's pipe output. Within this class stored changes only through addStored,
 * minusStored and the NBT read, while face modes change through setSide, cycleside and
 * setSideArray.
 */
package com.telnerio.orecraft.transfer.core.tileentity;

import com.telnerio.orecraft.transfer.core.block.BlockPoweredEnergyPipe;
import com.telnerio.zeherlib.api.connection.Connection;
import com.telnerio.zeherlib.api.connection.ConnectionType;
import com.telnerio.zeherlib.api.connection.EnumSide;
import com.telnerio.zeherlib.api.transfer.EnergyTransfer;
import com.telnerio.zeherlib.api.value.ItemPowerValues;
import com.telnerio.zeherlib.transfer.IEnergyPipe;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;

public class TileEntityCreativeEnergyPipe extends TileEntity implements ITickable, IInventory, IEnergyPipe {

	/**
	 * One slot per face, written each tick by setStack; isItemPower and the inventory accessors
	 * read them by slot number.
	 */
	private NonNullList<ItemStack> pipe_stacks = NonNullList.<ItemStack> func_191197_a(6, ItemStack.field_190927_a);
	public int stored;
	public int capacity = 10000000;
	public int transfer_rate = 10000000;
	public EnumFacing last_from;
	/**
	 * Indexed by the facing's index, unlike pipe_stacks, whose slot order setStack fixes
	 * separately.
	 */
	private EnumSide[] side_array = EnumSide.getDefaultArray();

	@Override
	public void func_73660_a() {

		// The slot refresh runs only when the block here is a BlockPoweredEnergyPipe; the energy
		// output below runs whatever the block is.
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		Block block = state.func_177230_c();
		if(block instanceof BlockPoweredEnergyPipe) {

			for(EnumFacing c : EnumFacing.field_82609_l) {

				boolean connected = ((BlockPoweredEnergyPipe)block).getSide(c, field_145850_b, field_174879_c);
				if(connected) {

					Block neighbour = field_145850_b.func_180495_p(field_174879_c.func_177972_a(c)).func_177230_c();
					// The slot holds an item built from the neighbouring block, so it reflects
					// whatever sits on a connected face.
					setStack(c, new ItemStack(neighbour));
				}
				else {

					// Clearing unconnected faces keeps a slot from keeping a block that was there
					// on an earlier tick.
					setStack(c, ItemStack.field_190927_a);
				}
			}
		}

		if(stored > 0) {

			// last_from can be null if energy only ever came in through the one-argument
			// addStored.
			EnergyTransfer.OUTPUT.ENERGYPIPE.outputEnergy(field_145850_b, field_174879_c, last_from);
		}
	}

	@Override
	public int getStored() {

		return stored;
	}

	public int getCapacity() {

		return capacity;
	}

	public int getTransferRate() {

		return transfer_rate;
	}

	public void addStored(int add) {

		stored += add;
		func_70296_d();
	}

	/**
	 * Besides adding energy, this records the input face, which the tick passes on to the output
	 * call.
	 */
	public void addStored(int add, EnumFacing side_from) {

		stored += add;
		last_from = side_from;
		func_70296_d();
	}

	public void setSide(EnumFacing facing, EnumSide value) {

		side_array[facing.func_176745_a()] = value;
	}

	@Override
	public EnumSide getSide(EnumFacing facing) {

		return side_array[facing.func_176745_a()];
	}

	/**
	 * Slot order is UP 0, DOWN 1, EAST 2, WEST 3, NORTH 4, SOUTH 5, so a slot number is not the
	 * facing index used by side_array.
	 */
	public void setStack(EnumFacing facing, ItemStack stack) {

		switch(facing) {

		case UP:
			pipe_stacks.set(0, stack);
			break;
		case DOWN:
			pipe_stacks.set(1, stack);
			break;
		case NORTH:
			pipe_stacks.set(4, stack);
			break;
		case SOUTH:
			pipe_stacks.set(5, stack);
			break;
		case EAST:
			pipe_stacks.set(2, stack);
			break;
		case WEST:
			pipe_stacks.set(3, stack);
			break;
		default:
			break;
		}
	}

	@Override
	public EnumFacing getLastFrom() {

		return last_from;
	}

	public void minusStored(int value) {

		stored -= value;
	}

	@Override
	public void cycleside(EnumFacing facing) {

		// Steps the face to the mode that EnumSide.getNext gives, so repeated calls walk through
		// the modes.
		EnumSide next = side_array[facing.func_176745_a()].getNext();
		setSide(facing, next);

		// This uses the client instance, so only the client runs it.
		if (field_145850_b.field_72995_K)
			Minecraft.func_71410_x().field_71438_f.func_147585_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p());
		// Unlike the client-only redraw above, this range update covering just this position runs
		// on both sides, and marking the tile dirty gets the new mode saved.
		field_145850_b.func_175704_b(field_174879_c, field_174879_c);
		func_70296_d();
	}

	public int getPowerConnectionState(EnumFacing side, int x, int z, int y) {

		return 0;
	}

	@Override
	public ConnectionType.PIPE.ENERGY getPipeConnectionState(EnumFacing side) {

		// The neighbour tile entity may be absent; it and the block state are passed on with this
		// face's mode, and Connection decides the type.
		TileEntity tile_offset = field_145850_b.func_175625_s(field_174879_c.func_177972_a(side));
		IBlockState state_offset = field_145850_b.func_180495_p(field_174879_c.func_177972_a(side));

		return Connection.PIPE.TILEENTITY.getEnergyConnections(side, tile_offset, state_offset, getSide(side));
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {

		// Each face's mode, under its name, and stored are restored. These keys must match the
		// ones written below.
		for(EnumFacing c : EnumFacing.field_82609_l)
			setSide(c, EnumSide.getSideFromIndex(compound.func_74762_e(c.func_176610_l())));

		// A key that is absent reads as 0, so a compound without them gives stored 0 and passes
		// index 0 for each face; last_from is not restored.
		this.stored = compound.func_74762_e("stored");
		super.func_145839_a(compound);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {

		// Each face's mode is written as its EnumSide index under the facing's name, the same keys
		// the read uses.
		for(EnumFacing c : EnumFacing.field_82609_l)
			compound.func_74768_a(c.func_176610_l(), side_array[c.func_176745_a()].getIndex());
		compound.func_74768_a("stored", this.stored);

		return super.func_189515_b(compound);
	}

	@Override
	public String func_70005_c_() {

		return "";
	}

	@Override
	public boolean func_145818_k_() {

		return false;
	}

	@Override
	public int func_70302_i_() {

		return 0;
	}

	@Override
	public boolean func_191420_l() {

		return false;
	}

	@Override
	public ItemStack func_70301_a(int index) {

		return this.pipe_stacks.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {

		return ItemStackHelper.func_188382_a(this.pipe_stacks, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index) {

		return ItemStackHelper.func_188383_a(this.pipe_stacks, index);
	}

	public boolean isItemPower(int index) {

		// The slot is a setStack slot, so index 0 checks the block above; true when
		// ItemPowerValues gives its item a value above 0.
		return ItemPowerValues.getItemPower(pipe_stacks.get(index).func_77973_b())>0;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {


		this.pipe_stacks.set(index, stack);

		// The clamp runs after the set on the same stack object, so the stored stack ends at 64 at
		// most, e.g. 100 becomes 64.
		if (stack.func_190916_E() > this.func_70297_j_())
		{
			stack.func_190920_e(this.func_70297_j_());
		}
	}

	@Override
	public int func_70297_j_() {

		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {

		// The squared distance must be at most 64, which means within 8 blocks.
		return player.func_174818_b(field_174879_c) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {

		return true;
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

	}

	@Override
	public EnumSide[] getSideArray() {

		// The live array is returned, so changes made through it alter this pipe's face modes
		// directly.
		return this.side_array;
	}

	public void setSideArray(EnumSide[] array_from) {

		this.side_array = array_from;
	}
}
