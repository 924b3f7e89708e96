package com.telnerio.orecraft.transfer.core.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidTank;

/** Holds the clear fluid pipe's fluid, which its block's model shows; it reaches the client with the update packet. */
public class TileEntityFluidPipeClear extends TileEntity {

	private FluidTank tank = new FluidTank(Fluid.BUCKET_VOLUME);

	public FluidTank getTank() {
		return tank;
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
}
