// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.IFluidHandler;

/** Holds one fluid up to its capacity; it forgets the fluid when drained to nothing. */
public class FluidTank implements IFluidHandler {
	@Nullable protected FluidStack fluid;
	protected int capacity;

	public FluidTank(int capacity) { this.capacity = capacity; }

	@Nullable public FluidStack getFluid() { return fluid; }

	public void setFluid(@Nullable FluidStack fluid) { this.fluid = fluid; }

	public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }

	public int getCapacity() { return capacity; }

	/** Returns how much of the resource fits (and went in when doFill); none of another fluid. */
	@Override public int fill(@Nullable FluidStack resource, boolean doFill) {
		if (resource == null || resource.amount <= 0 || fluid != null && !fluid.isFluidEqual(resource)) return 0;
		int filled = Math.min(capacity - getFluidAmount(), resource.amount);
		if (doFill && filled > 0) {
			if (fluid == null) fluid = new FluidStack(resource.getFluid(), 0);
			fluid.amount += filled;
			onContentsChanged();
		}
		return filled;
	}

	@Override @Nullable public FluidStack drain(int maxDrain, boolean doDrain) {
		if (fluid == null || maxDrain <= 0) return null;
		FluidStack drained = new FluidStack(fluid.getFluid(), Math.min(maxDrain, fluid.amount));
		if (doDrain) {
			fluid.amount -= drained.amount;
			if (fluid.amount <= 0) fluid = null;
			onContentsChanged();
		}
		return drained;
	}

	/** Called after a fill or drain has changed the contents. */
	protected void onContentsChanged() {}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		this.fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		if (fluid != null) fluid.writeToNBT(nbt); else nbt.func_74778_a("Empty", "");
		return nbt;
	}
}
