/*
 * Places a Peltier generator and hands the state of its two tanks to the block model. Each time
 * the extended state is built, getExtendedState reads both tanks from the tile at the position. It
 * turns each tank into a level step and a fluid name, and sets one flag when both tanks are full,
 * and the baked model reads these unlisted properties. Otherwise the block keeps the heated fluid
 * generator's behaviour, with its own tile and screen id.
 */
package com.telnerio.orecraft.production.core.block;

import com.telnerio.orecraft.core.block.PropertyUnlisted;
import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.baked.model.BakedPeltierGeneratorModel;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.property.ExtendedBlockState;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;
import net.minecraftforge.fluids.FluidTank;

/** Its tanks' fluids are baked into its model: the extended state carries each tank's fluid and level. */
public class BlockPoweredPeltierGenerator extends BlockPoweredHeatedFluidGenerator {

	/** Both fluid tops are hidden while both tanks are full, up against their lids. */
	public static final IUnlistedProperty<Boolean> CullFluidTop = new PropertyUnlisted<Boolean>("cull_fluid_top", Boolean.class);
	/** 0 when empty, else 1 to BakedPeltierGeneratorModel.FLUID_LEVELS by how full the tank is. */
	public static final IUnlistedProperty<Integer> FluidLevel = new PropertyUnlisted<Integer>("fluid_level", Integer.class);
	/**
	 * Registry name of the fluid in tank one, or an empty string when that tank holds nothing.
	 */
	public static final IUnlistedProperty<String> FluidName = new PropertyUnlisted<String>("fluid_name", String.class);
	/**
	 * The level and name of the second tank, worked out the same way as the first.
	 */
	public static final IUnlistedProperty<Integer> FluidLevel_two = new PropertyUnlisted<Integer>("fluid_level_two", Integer.class);
	public static final IUnlistedProperty<String> FluidName_two = new PropertyUnlisted<String>("fluid_name_two", String.class);

	public BlockPoweredPeltierGenerator(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
	}

	@Override
	protected int getGuiId() {
		return OrecraftReference.GUI.ID.POWERED_PELTIER_GENERATOR;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityPoweredPeltierGenerator();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Only FACING is a listed property; the five tank values are unlisted, so they never add
		// block states and only reach the model.
		return new ExtendedBlockState(this, new IProperty[] {FACING}, new IUnlistedProperty[] {CullFluidTop, FluidLevel, FluidName, FluidLevel_two, FluidName_two});
	}

	@Override
	public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
		// Any other tile, or none, gets an empty one-millibucket tank, so the model sees level 0,
		// an empty name and no culling.
		FluidTank tank = tile instanceof TileEntityPoweredPeltierGenerator ? ((TileEntityPoweredPeltierGenerator) tile).getTank() : new FluidTank(1);
		FluidTank tank_two = tile instanceof TileEntityPoweredPeltierGenerator ? ((TileEntityPoweredPeltierGenerator) tile).getTankTwo() : new FluidTank(1);
		// Both tanks must be full; with one full and the other not, both fluid tops are still
		// drawn.
		boolean full = tank.getFluidAmount() == tank.getCapacity() && tank_two.getFluidAmount() == tank_two.getCapacity();
		return ((IExtendedBlockState) state).withProperty(CullFluidTop, full)
				.withProperty(FluidLevel, level(tank)).withProperty(FluidName, name(tank))
				.withProperty(FluidLevel_two, level(tank_two)).withProperty(FluidName_two, name(tank_two));
	}

	/** Rounded up, so a drop of fluid still shows. */
	private static int level(FluidTank tank) {
		// Ceiling division: with capacity 10000, 0 mB gives 9999 / 10000 = 0, a full tank gives
		// exactly FLUID_LEVELS, and 1 mB gives 1 for any FLUID_LEVELS up to 10000.
		return (tank.getFluidAmount() * BakedPeltierGeneratorModel.FLUID_LEVELS + tank.getCapacity() - 1) / tank.getCapacity();
	}

	private static String name(FluidTank tank) {
		// An empty string marks no fluid, the same case in which level gives 0.
		return tank.getFluid() == null ? "" : tank.getFluid().getFluid().getName();
	}

	@Override
	public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) {
		// Drawn in both the cutout-mipped and the translucent layers, and in no other layer.
		return layer == BlockRenderLayer.CUTOUT_MIPPED || layer == BlockRenderLayer.TRANSLUCENT;
	}
}
