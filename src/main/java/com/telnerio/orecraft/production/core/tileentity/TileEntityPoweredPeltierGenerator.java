/*
 * Adds a second tank to the heated fluid generator and hooks it into the inherited steps.
 * getTankFor picks where a poured bucket goes, and useFluid drains both tanks when a burn starts.
 * canProduce decides whether that start may happen, getTank resolves a tank name sent by the
 * screen, and the NBT read and write save and sync the tank under its own key.
 */
package com.telnerio.orecraft.production.core.tileentity;

import com.telnerio.orecraft.production.container.ContainerPoweredPeltierGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

/**
 * The heated fluid generator with a second tank: hot fluid goes into tank one, any other into tank
 * two, and a burn takes fluid_use from both, so it produces only while both hold fluid.
 */
public class TileEntityPoweredPeltierGenerator extends TileEntityPoweredHeatedFluidGenerator {

	protected FluidTank tank_two = new FluidTank(10 * Fluid.BUCKET_VOLUME);

	@Override
	protected FluidTank getTankFor(FluidStack fluid) {
		// Never null, so any item that holds fluid passes the inherited slot check and always has
		// a tank to pour into.
		return fluid.getFluid().getTemperature() >= HOT ? tank : tank_two;
	}

	@Override
	protected void useFluid() {
		super.useFluid();
		// Drains the same amount as tank one; a tank holding less than fluid_use gives up what it
		// has.
		tank_two.drain(fluid_use, true);
	}

	@Override
	public boolean canProduce() {
		return super.canProduce() && !isFluidEmptyTwo();
	}

	@Override
	protected FluidTank getTank(String name) {
		return "two".equals(name) ? tank_two : super.getTank(name);
	}

	public FluidTank getTankTwo() {
		return tank_two;
	}

	public boolean isFluidEmptyTwo() {
		return tank_two.getFluidAmount() == 0;
	}

	public int getFluidLevelScaledTwo(int scale) {
		return tank_two.getFluidAmount() * scale / tank_two.getCapacity();
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// Uses its own key, so tank one's "Tank" entry is left alone.
		this.tank_two.readFromNBT(compound.func_74775_l("TankTwo"));
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74782_a("TankTwo", this.tank_two.writeToNBT(new NBTTagCompound()));
		return compound;
	}

	@Override
	public String func_70005_c_() {
		return "gui.production.powered.peltier.name";
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
		return new ContainerPoweredPeltierGenerator(playerInventory, this);
	}
}
