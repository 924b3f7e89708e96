// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidUtil {
	/** The fluid a filled container holds, or null; the stand-in knows the water and lava buckets. */
	@Nullable public static FluidStack getFluidContained(ItemStack container) {
		if (container.func_77973_b() == Items.field_151131_as) return new FluidStack(FluidRegistry.WATER, Fluid.BUCKET_VOLUME);
		if (container.func_77973_b() == Items.field_151129_at) return new FluidStack(FluidRegistry.LAVA, Fluid.BUCKET_VOLUME);
		return null;
	}

	/**
	 * Pours a filled bucket in the hand into the fluid handler of the tile at pos on side, or fills
	 * an empty bucket from it; one bucket of the hand becomes the other. False when nothing moved.
	 */
	public static boolean interactWithFluidHandler(EntityPlayer player, EnumHand hand, World world, BlockPos pos, @Nullable EnumFacing side) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile == null || !tile.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side)) return false;
		IFluidHandler handler = tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side);
		ItemStack held = player.func_184586_b(hand), result;
		FluidStack contained = getFluidContained(held);
		if (contained != null) {
			if (handler.fill(contained, false) < contained.amount) return false;
			handler.fill(contained, true);
			result = held.func_77973_b().getContainerItem(held);
		} else {
			FluidStack drained = held.func_77973_b() == Items.field_151133_ar ? handler.drain(Fluid.BUCKET_VOLUME, false) : null;
			if (drained == null || drained.amount < Fluid.BUCKET_VOLUME || drained.getFluid() != FluidRegistry.WATER && drained.getFluid() != FluidRegistry.LAVA) return false;
			handler.drain(Fluid.BUCKET_VOLUME, true);
			result = new ItemStack(drained.getFluid() == FluidRegistry.WATER ? Items.field_151131_as : Items.field_151129_at);
		}
		held.func_190918_g(1);
		if (held.func_190926_b()) player.func_184611_a(hand, result);
		else player.field_71071_by.func_70441_a(result);
		return true;
	}
}
