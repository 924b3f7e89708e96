// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
	public int amount;
	private final Fluid fluid;

	/**
	 * Takes a null fluid, while Forge's constructor throws on one.
	 */
	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public final Fluid getFluid() { return fluid; }

	public String getLocalizedName() { return fluid.getLocalizedName(this); }

	/**
	 * Forge also compares the stacks' tags.
	 */
	public boolean isFluidEqual(@Nullable FluidStack other) { return other != null && other.fluid == fluid; }

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		return nbt;
	}

	/** Null when the name is not a registered fluid. */
	@Nullable public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
	}
}
