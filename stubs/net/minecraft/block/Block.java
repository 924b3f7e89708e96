// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * The setters for creative tab, hardness and resistance, and setHarvestLevel, ignore their
 * arguments here, while the host's Block stores these values.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {
	protected final BlockStateContainer field_176227_L;
	private IBlockState default_state;
	private String unlocalized_name = "";

	public Block(Material material) {
		this.field_176227_L = this.func_180661_e();
		this.default_state = this.field_176227_L.func_177621_b();
	}

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

	public BlockStateContainer func_176194_O() { return field_176227_L; }

	protected final void func_180632_j(IBlockState state) { this.default_state = state; }

	public final IBlockState func_176223_P() { return default_state; }

	public IBlockState func_176203_a(int meta) { return default_state; }

	/**
	 * This always gives 0 here, while the host's Block throws IllegalArgumentException when the
	 * state has properties and this method is not overridden.
	 */
	public int func_176201_c(IBlockState state) { return 0; }

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}

	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}

	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		if (hasTileEntity(state) && !(this instanceof BlockContainer)) world.func_175713_t(pos);
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }

	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {}

	public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

	public TileEntity createTileEntity(World world, IBlockState state) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider)this).func_149915_a(world, func_176201_c(state)) : null;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// Unlike the host, this spawns the item at the exact block centre with no random offset or
		// pickup delay, and it does not check the doTileDrops game rule.
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		Item item = func_180660_a(state, world.field_73012_v, fortune);
		// One stack of one item drops here, while the host drops a quantity that depends on the
		// block and on fortune.
		if (item != net.minecraft.init.Items.field_190931_a) func_180635_a(world, pos, new ItemStack(item));
	}

	public boolean func_149662_c(IBlockState state) { return true; }

	public boolean func_149686_d(IBlockState state) { return true; }

	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }

	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

	public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) { return func_180664_k() == layer; }

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return new AxisAlignedBB(0, 0, 0, 1, 1, 1); }

	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}

	public Block func_149663_c(String name) { this.unlocalized_name = name; return this; }

	public String func_149739_a() { return "tile." + unlocalized_name; }

	public Block func_149647_a(CreativeTabs tab) { return this; }

	public Block func_149711_c(float hardness) { return this; }

	public Block func_149752_b(float resistance) { return this; }

	public void setHarvestLevel(String tool, int level) {}

	@Override public String toString() { return "Block{" + getRegistryName() + "}"; }

	public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
}
