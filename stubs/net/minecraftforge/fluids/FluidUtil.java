// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FluidUtil {
	/** The fluid a filled container holds, or null; the stand-in knows the water and lava buckets. */
	@Nullable public static FluidStack getFluidContained(ItemStack container) {
		if (container.func_77973_b() == Items.field_151131_as) return new FluidStack(FluidRegistry.WATER, Fluid.BUCKET_VOLUME);
		if (container.func_77973_b() == Items.field_151129_at) return new FluidStack(FluidRegistry.LAVA, Fluid.BUCKET_VOLUME);
		return null;
	}
}
