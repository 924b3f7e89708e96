package com.telnerio.orecraft.production.core.tileentity;

import com.telnerio.orecraft.production.container.ContainerPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.storage.core.util.StorageUtil;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.api.connection.EnumSide;
import com.telnerio.zeherlib.api.transfer.EnergyTransfer;
import com.telnerio.zeherlib.storage.IStorage;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidUtil;

/**
 * Slot 0 takes a filled bucket, whose fluid goes into the tank if it is hot. Each burn takes
 * fluid_use mB and then makes generation_rate a tick for cook_speed ticks; the power goes out of
 * every face.
 */
public class TileEntityPoweredHeatedFluidGenerator extends TileEntityLockable implements ITickable, IStorage {

	/** Fluids at least this hot (kelvin) are burnt: lava is, water is not. */
	public static final int HOT = 1000;

	private NonNullList<ItemStack> generator_stacks = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
	protected FluidTank tank = new FluidTank(10 * Fluid.BUCKET_VOLUME);

	public int stored;
	public int generation_rate = 20;
	public int cook_time;
	private int cook_speed = 20;
	protected int fluid_use = 50;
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
			if (++cook_time > cook_speed)
				cook_time = 0;
			this.func_70296_d();
		}

		// A new burn starts only while there is room for power.
		if (cook_time == 0 && canProduce() && stored < capacity) {
			useFluid();
			cook_time = 1;
			changed();
		}

		ItemStack bucket = generator_stacks.get(0);
		FluidStack fluid = FluidUtil.getFluidContained(bucket);
		FluidTank target = fluid == null ? null : getTankFor(fluid);
		// Only a bucket that fits whole is poured in.
		if (target != null && target.fill(fluid, false) == fluid.amount) {
			target.fill(fluid, true);
			generator_stacks.set(0, bucket.func_77973_b().getContainerItem(bucket));
			changed();
		}

		EnergyTransfer.OUTPUT.STORAGE.outputEnergy(this.field_145850_b, this.field_174879_c);

		this.sent = StorageUtil.syncWhenChanged(this, this.sent);
	}

	protected FluidTank getTankFor(FluidStack fluid) {
		return fluid.getFluid().getTemperature() >= HOT ? tank : null;
	}

	protected void useFluid() {
		tank.drain(fluid_use, true);
	}

	public boolean canProduce() {
		return !isFluidEmpty();
	}

	/** The tank a screen's packet names: "one", and for the Peltier generator also "two". */
	protected FluidTank getTank(String name) {
		return "one".equals(name) ? tank : null;
	}

	public void emptyTank(String name) {
		FluidTank named = getTank(name);
		if (named != null) {
			named.setFluid(null);
			changed();
		}
	}

	/** Saves and sends the tanks to the clients, whose renderers and models read them. */
	protected void changed() {
		this.func_70296_d();
		IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
		this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 3);
	}

	public FluidTank getTank() {
		return tank;
	}

	public boolean isFluidEmpty() {
		return tank.getFluidAmount() == 0;
	}

	public boolean hasStored() {
		return stored > 0;
	}

	public int getCookProgressScaled(int scale) {
		return cook_time * scale / cook_speed;
	}

	public int getFluidLevelScaled(int scale) {
		return tank.getFluidAmount() * scale / tank.getCapacity();
	}

	public int getPowerRemainingScaled(int scale) {
		return stored * scale / capacity;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.generator_stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.generator_stacks);
		this.stored = compound.func_74762_e("power");
		this.cook_time = compound.func_74762_e("CookTime");
		this.tank.readFromNBT(compound.func_74775_l("Tank"));
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("power", this.stored);
		compound.func_74768_a("CookTime", this.cook_time);
		compound.func_74782_a("Tank", this.tank.writeToNBT(new NBTTagCompound()));
		ItemStackHelper.func_191282_a(compound, this.generator_stacks);
		return compound;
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

	@Override public int getStored() { return stored; }

	@Override public int getCapacity() { return capacity; }

	@Override public void addStored(int add) { stored += add; }

	@Override public int getInputRate() { return 0; }

	@Override public int getOutputRate() { return output_rate; }

	@Override public EnumSide getSide(EnumFacing facing) { return EnumSide.OUTPUT; }

	@Override public void cycleside(EnumFacing facing) {}

	@Override public int func_70302_i_() { return generator_stacks.size(); }

	@Override public boolean func_191420_l() { return generator_stacks.get(0).func_190926_b(); }

	@Override public ItemStack func_70301_a(int index) { return generator_stacks.get(index); }

	@Override public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(generator_stacks, index, count); }

	@Override public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(generator_stacks, index); }

	@Override public void func_70299_a(int index, ItemStack stack) { generator_stacks.set(index, stack); }

	@Override public int func_70297_j_() { return 64; }

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override public void func_174889_b(EntityPlayer player) {}

	@Override public void func_174886_c(EntityPlayer player) {}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		FluidStack fluid = FluidUtil.getFluidContained(stack);
		return fluid != null && getTankFor(fluid) != null;
	}

	/** Field 0 is stored, field 1 cook_time. */
	@Override public int func_174887_a_(int id) { return id == 0 ? stored : id == 1 ? cook_time : 0; }

	@Override
	public void func_174885_b(int id, int value) {
		if (id == 0)
			stored = value;
		else if (id == 1)
			cook_time = value;
	}

	@Override public int func_174890_g() { return 2; }

	@Override public void func_174888_l() { generator_stacks.clear(); }

	@Override public String func_70005_c_() { return "gui.production.powered.heatedfluid.name"; }

	@Override public boolean func_145818_k_() { return false; }

	@Override public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) { return new ContainerPoweredHeatedFluidGenerator(playerInventory, this); }

	@Override public String func_174875_k() { return null; }
}
