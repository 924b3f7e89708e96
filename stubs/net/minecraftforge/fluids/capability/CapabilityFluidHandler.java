// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityFluidHandler {
	public static final Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<IFluidHandler>();
}
