/*
 * Places a powered capacitor, whose tile is a TileEntityPoweredCapacitor. When a player uses it,
 * the sneaking check and the hammer check decide between the energized capacitor's handling and
 * this block's own screen. The screen opens through FML's network handler, using the block's
 * coordinates.
 */
package com.telnerio.orecraft.storage.core.block;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityPoweredCapacitor;
import com.telnerio.zeherlib.api.util.ModUtil;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

/** The powered capacitor: the hammer works on it as on the energized one, plain use opens its own screen. */
public class BlockPoweredCapacitor extends BlockEnergizedCapacitor {

	public BlockPoweredCapacitor(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityPoweredCapacitor();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (playerIn.func_70093_af() || ModUtil.isHoldingHammer(playerIn))
			return super.func_180639_a(worldIn, pos, state, playerIn, hand, side, hitX, hitY, hitZ);
		// Only the server opens the screen, and FML then sends the open request to that player's
		// client.
		if (!worldIn.field_72995_K)
			FMLNetworkHandler.openGui(playerIn, Orecraft.INSTANCE, OrecraftReference.GUI.ID.POWERED_CAPACITOR, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// Returns true on both sides, so the use counts as handled on the client too and goes no
		// further.
		return true;
	}
}
