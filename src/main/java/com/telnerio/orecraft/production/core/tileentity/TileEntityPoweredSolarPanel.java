/*
 * Keeps a power store that fills from daylight and empties into its neighbours. On each server
 * tick it adds generation_rate, capped at capacity, while there is room, the world reports daytime
 * and the block above can see the sky. It then asks EnergyTransfer to push power out. getSide
 * reports every face as output, the input rate is 0, and only stored is saved.
 */
package com.telnerio.orecraft.production.core.tileentity;

import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.api.connection.EnumSide;
import com.telnerio.zeherlib.api.transfer.EnergyTransfer;
import com.telnerio.zeherlib.storage.IStorage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

/** Makes generation_rate a tick in daylight with the sky above it; the power goes out of every face. */
public class TileEntityPoweredSolarPanel extends TileEntity implements ITickable, IStorage {

	private int stored;
	private int generation_rate = 5;
	private int capacity = Reference.VALUE.MACHINE.poweredStored(0);
	private int output_rate = 200;

	@Override
	public void func_73660_a() {
		// Generation and output run on the server only.
		if (this.field_145850_b.field_72995_K)
			return;

		if (stored < capacity && this.field_145850_b.func_72935_r() && this.field_145850_b.func_175678_i(this.field_174879_c.func_177984_a())) {
			// Capped at capacity: with 3 left below capacity, the 5 made is cut to 3.
			stored = Math.min(capacity, stored + generation_rate);
			this.func_70296_d();
		}

		// Runs on every tick, daylight or not, so stored power keeps flowing out at night.
		EnergyTransfer.OUTPUT.STORAGE.outputEnergy(this.field_145850_b, this.field_174879_c);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.stored = compound.func_74762_e("power");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("power", this.stored);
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
}
