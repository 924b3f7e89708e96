/*
 * Tile that owns the clear pipe's tank, which holds one bucket. Every tank change marks the tile
 * dirty and pushes the block to clients. On the client the update packet's tag is read back into
 * the tank, so the block's extended state sees the new fluid. One tag format serves saving, the
 * chunk update tag and the update packet. The tank is offered as a fluid handler on each face, but
 * not for a null side.
 */
package com.telnerio.orecraft.transfer.core.tileentity;

import com.telnerio.orecraft.storage.core.util.StorageUtil;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

/**
 * Holds the clear fluid pipe's fluid, which its block's model shows; its faces offer the tank as a
 * fluid handler, and each change reaches the client with the update packet.
 */
public class TileEntityFluidPipeClear extends TileEntity {

	/**
	 * Holds at most 1000 mB, so one full bucket fills it exactly and one empty bucket drains it
	 * exactly.
	 */
	private FluidTank tank = new FluidTank(Fluid.BUCKET_VOLUME) {
		@Override
		protected void onContentsChanged() {
			// Marking the tile dirty gets the change saved. The sync then resends the block, so
			// the client reads the tank again and redraws the fluid. Before the tile has a world,
			// the sync returns without doing anything.
			TileEntityFluidPipeClear.this.func_70296_d();
			StorageUtil.syncBlockAndRerender(field_145850_b, field_174879_c);
		}
	};

	public FluidTank getTank() {
		return tank;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// A missing Tank key reads as an empty compound, which leaves the tank empty.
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
		// Replaces the client's tank with the server's, so an emptied server tank empties the
		// client's tank too.
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		// && binds before ||, so this reads as (a side is given and it is the fluid capability) or
		// whatever the parent offers.
		return facing != null && capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if (facing != null && capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)
			return (T) tank;
		return super.getCapability(capability, facing);
	}
}
