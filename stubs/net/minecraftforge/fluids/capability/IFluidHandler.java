// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fluids.capability;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
	int fill(@Nullable FluidStack resource, boolean doFill);

	@Nullable FluidStack drain(int maxDrain, boolean doDrain);
}
