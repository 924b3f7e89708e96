package com.telnerio.orecraft.production.core.tileentity;

import com.telnerio.orecraft.production.container.ContainerPoweredHeatedFluidGenerator;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidUtil;

/**
 * Slot 0 takes a filled bucket, whose fluid goes into the tank if it is hot. Each burn takes
 * fluid_use mB and then makes generation_rate a tick for cook_speed ticks; the power goes out of
 * every face. Runs on the solid fuel generator's slot, burn, output, NBT and sync.
 */
public class TileEntityPoweredHeatedFluidGenerator extends TileEntityPoweredSolidFuelGenerator {

	/** Fluids at least this hot (kelvin) are burnt: lava is, water is not. */
	public static final int HOT = 1000;

	protected FluidTank tank = new FluidTank(10 * Fluid.BUCKET_VOLUME);
	protected int fluid_use = 50;

	public TileEntityPoweredHeatedFluidGenerator() {
		cook_speed = 20;
	}

	@Override
	protected void feed() {
		if (cook_time == 0 && canProduce() && stored < getCapacity()) {
			useFluid();
			cook_time = 1;
			changed();
		}

		ItemStack bucket = func_70301_a(0);
		FluidStack fluid = FluidUtil.getFluidContained(bucket);
		FluidTank target = fluid == null ? null : getTankFor(fluid);
		// Only a bucket that fits whole is poured in.
		if (target != null && target.fill(fluid, false) == fluid.amount) {
			target.fill(fluid, true);
			func_70299_a(0, bucket.func_77973_b().getContainerItem(bucket));
			changed();
		}
	}

	protected FluidTank getTankFor(FluidStack fluid) {
		return fluid.getFluid().getTemperature() >= HOT ? tank : null;
	}

	protected void useFluid() {
		tank.drain(fluid_use, true);
	}

	@Override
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
		return stored * scale / getCapacity();
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.tank.readFromNBT(compound.func_74775_l("Tank"));
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74782_a("Tank", this.tank.writeToNBT(new NBTTagCompound()));
		return compound;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		FluidStack fluid = FluidUtil.getFluidContained(stack);
		return fluid != null && getTankFor(fluid) != null;
	}

	/** Field 0 is stored, field 1 cook_time. */
	@Override
	public int func_174887_a_(int id) {
		return id == 0 ? stored : id == 1 ? cook_time : 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
		if (id == 0)
			stored = value;
		else if (id == 1)
			cook_time = value;
	}

	@Override
	public int func_174890_g() {
		return 2;
	}

	@Override
	public String func_70005_c_() {
		return "gui.production.powered.heatedfluid.name";
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
		return new ContainerPoweredHeatedFluidGenerator(playerInventory, this);
	}
}
