/*
 * Defines the clear fluid pipe block, which draws its fluid from what its tile holds. The actual
 * state sets one boolean per face, true where the neighbouring tile is another clear fluid pipe or
 * a heated fluid generator. The extended state adds the held fluid's name and whether the fluid's
 * top may be hidden, both read from the tile's tank, so the baked model can pick its fluid quads.
 * A right-click goes to Forge's bucket handling against the tile's fluid capability, which fills
 * or drains the tank.
 */
package com.telnerio.orecraft.transfer.core.block;

import com.telnerio.orecraft.core.block.PropertyUnlisted;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityFluidPipeClear;
import com.telnerio.zeherlib.core.block.ModBlockContainer;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.property.ExtendedBlockState;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;
import net.minecraftforge.fluids.FluidUtil;

/**
 * The clear fluid pipe: joined to neighbouring fluid pipes and fluid generators. Its frame is drawn
 * in the cutout-mipped layer and its tile's fluid in the translucent layer. A bucket used on it
 * fills or empties it.
 */
public class BlockFluidPipeClear extends ModBlockContainer {

	/**
	 * These flags are never kept in the world; each one is worked out again from the neighbours
	 * every time the actual state is asked for.
	 */
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	/** The fluid's top is hidden where the fluid goes on into the pipe above. */
	public static final IUnlistedProperty<Boolean> CullFluidTop = new PropertyUnlisted<Boolean>("cull_fluid_top", Boolean.class);
	/** Empty when the pipe holds no fluid. */
	public static final IUnlistedProperty<String> FluidName = new PropertyUnlisted<String>("fluid_name", String.class);

	/**
	 * Indexed by EnumFacing.ordinal(), so the order must match that enum's order of down, up,
	 * north, south, west, east. Any other order sets the flag of the wrong face.
	 */
	private static final PropertyBool[] CONNECTIONS = {DOWN, UP, NORTH, SOUTH, WEST, EAST};

	public BlockFluidPipeClear(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Each placed pipe gets its own tile, and that tile owns the tank that both the bucket use
		// and the model read.
		return new TileEntityFluidPipeClear();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Forge takes the tile's fluid handler on the clicked face and fills it from the held
		// container or drains it into the container. The result says whether anything was moved,
		// so other held items fall through to their own use.
		return FluidUtil.interactWithFluidHandler(playerIn, hand, worldIn, pos, facing);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// The six listed flags make up the ordinary state. The two unlisted properties exist only
		// on the extended state given to the model.
		return new ExtendedBlockState(this, new IProperty[] {DOWN, UP, NORTH, SOUTH, WEST, EAST}, new IUnlistedProperty[] {CullFluidTop, FluidName});
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		// Example: a pipe below and a heated generator to the east set DOWN and EAST; a grinder to
		// the north, or no tile at all, leaves NORTH false.
		for (EnumFacing facing : EnumFacing.values()) {
			TileEntity tile = worldIn.func_175625_s(pos.func_177972_a(facing));
			state = state.func_177226_a(CONNECTIONS[facing.ordinal()], tile instanceof TileEntityFluidPipeClear || tile instanceof TileEntityPoweredHeatedFluidGenerator);
		}
		return state;
	}

	@Override
	public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
		TileEntity above = world.func_175625_s(pos.func_177984_a());
		// A tank with no fluid returns null and counts as empty; a missing tile or a tile of
		// another kind counts as empty too.
		boolean filled = tile instanceof TileEntityFluidPipeClear && ((TileEntityFluidPipeClear) tile).getTank().getFluid() != null;
		boolean filled_above = above instanceof TileEntityFluidPipeClear && ((TileEntityFluidPipeClear) above).getTank().getFluid() != null;
		String name = filled ? ((TileEntityFluidPipeClear) tile).getTank().getFluid().getFluid().getName() : "";
		// The top is hidden only when this pipe and the pipe above both hold fluid, so a filled
		// pipe under an empty one keeps its top face.
		return ((IExtendedBlockState) state).withProperty(CullFluidTop, filled && filled_above).withProperty(FluidName, name);
	}

	@Override
	public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) {
		// The frame is drawn in the cutout-mipped pass and the fluid in the translucent pass, so
		// the model is asked for quads once per layer.
		return layer == BlockRenderLayer.CUTOUT_MIPPED || layer == BlockRenderLayer.TRANSLUCENT;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		// Not opaque, so the faces of neighbouring blocks next to the thin pipe are still drawn.
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
}
