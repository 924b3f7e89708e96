// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	public Block func_179223_d() { return field_150939_a; }

	@Override public String func_77658_a() { return field_150939_a.func_149739_a(); }

	/** Places the block; the stack's "BlockEntityTag" is laid over the new tile entity's data, then the block hears who placed it. */
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState state) {
		if (!world.func_180501_a(pos, state, 11)) return false;
		TileEntity tile = world.func_175625_s(pos);
		if (tile != null && stack.func_77942_o() && stack.func_77978_p().func_150297_b("BlockEntityTag", 10)) {
			NBTTagCompound data = tile.func_189515_b(new NBTTagCompound()), given = stack.func_77978_p().func_74775_l("BlockEntityTag");
			for (String key : given.func_150296_c()) data.func_74782_a(key, given.func_74781_a(key).func_74737_b());
			tile.func_145839_a(data);
		}
		field_150939_a.func_180633_a(world, pos, state, player, stack);
		return true;
	}
}
