/*
 * Defines a low pedestal block whose TileEntityCombinerPedestal holds one item in slot 0. Using
 * the block with a non-empty hand puts the held stack into the slot when it is empty, and
 * func_180649_a, called with the clicking player, hands the slot's stack to that player's
 * inventory and resyncs the block through StorageUtil. The is_on flag is fixed per instance and
 * decides whether client display ticks emit smoke and flame. The static setState can put the
 * registered BLOCK_COMBINER_PEDESTAL state back at a position and then restore the tile entity and
 * its slot.
 */
package com.telnerio.orecraft.machine.core.block;

import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerPedestal;
import com.telnerio.orecraft.storage.core.util.StorageUtil;
import com.telnerio.zeherlib.core.block.ModBlockContainer;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockCombinerPedestal extends ModBlockContainer {

    /**
     * Set once in the constructor; its only effect here is turning the particle effects on or off.
     */
    public final boolean is_on;

    public BlockCombinerPedestal(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab, boolean is_on) {
        super(name, material, tool, harvest, hardness, resistance, tab);
        this.is_on = is_on;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        // Assumes the tile entity at pos is a TileEntityCombinerPedestal, which func_149915_a
        // supplies for this block; the cast is not checked.
        TileEntityCombinerPedestal tile = (TileEntityCombinerPedestal) worldIn.func_175625_s(pos);
        // Does nothing when slot 0 is empty.
        if (!tile.func_70301_a(0).func_190926_b()) {
            playerIn.field_71071_by.func_70441_a(tile.func_70301_a(0));
            // Resyncs the block so clients rerender the pedestal's contents.
            StorageUtil.syncBlockAndRerender(worldIn, pos);
        }
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntityCombinerPedestal tile = (TileEntityCombinerPedestal) worldIn.func_175625_s(pos);
        // Acts only when the hand holds something and slot 0 is empty, so a filled pedestal is
        // never overwritten.
        if (!playerIn.func_184586_b(hand).func_190926_b() && tile.func_70301_a(0).func_190926_b()) {
            ItemStack stack = playerIn.func_184586_b(hand);
            // The slot receives func_77946_l of the held stack, and func_190918_g(1) is then
            // called on the held stack itself.
            tile.func_70299_a(0, stack.func_77946_l());
            stack.func_190918_g(1);
        }
        // Returns true in every case, including when nothing was placed.
        return true;
    }

    @Override
    public boolean hasTileEntity(IBlockState state)
    {
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // Each placed pedestal gets its own tile entity, which is what the casts in the other
        // methods depend on.
        return new TileEntityCombinerPedestal();
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Covers the whole footprint but only 0.375 of a block in height, which is 6 of 16 pixels.
        return new AxisAlignedBB(0F, 0F, 0F, 1F, 0.375F, 1F);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        // When is_on is set, each call spawns eight smoke puffs and four flames, all 0.5 above the
        // block's base with zero velocity. The smoke lies on two squares, at offsets 0.2/0.8 and
        // 0.3/0.7. The flames sit at the outer corners, at offsets 0.1/0.9.
        if (this.is_on)
        {
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)pos.func_177958_n() + 0.2D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.2D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)pos.func_177958_n() + 0.2D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.8D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)pos.func_177958_n() + 0.8D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.8D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)pos.func_177958_n() + 0.8D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.2D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)pos.func_177958_n() + 0.3D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.3D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)pos.func_177958_n() + 0.3D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.7D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)pos.func_177958_n() + 0.7D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.7D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)pos.func_177958_n() + 0.7D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.3D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.FLAME, (double)pos.func_177958_n() + 0.1D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.1D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.FLAME, (double)pos.func_177958_n() + 0.1D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.9D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.FLAME, (double)pos.func_177958_n() + 0.9D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.9D, 0.0D, 0.0D, 0.0D);
            worldIn.func_175688_a(EnumParticleTypes.FLAME, (double)pos.func_177958_n() + 0.9D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.1D, 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Restores the pedestal at pos while keeping its slot 0 contents: the stack is read first, the
     * block state is replaced only when active is false, and the stack is then written back.
     */
    public static void setState(boolean active, World worldIn, BlockPos pos)
    {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // Read before any block change, so the stack can be written back into whatever tile entity
        // sits at pos afterwards.
        ItemStack stack = ((TileEntityCombinerPedestal)tileentity).func_70301_a(0);
        if (!active) {
            // Flag 3 both notifies neighbours and sends the change to clients.
            worldIn.func_180501_a(pos, BlockHandler.REGISTRATION.MACHINE.BLOCK_COMBINER_PEDESTAL.func_176223_P(), 3);
            worldIn.func_180501_a(pos, BlockHandler.REGISTRATION.MACHINE.BLOCK_COMBINER_PEDESTAL.func_176223_P(), 3);
        }
        if (tileentity != null)
        {
            // Re-attaches the previous tile entity at pos after the state change, then the slot is
            // refilled through a fresh lookup at pos.
            tileentity.func_145829_t();
            worldIn.func_175690_a(pos, tileentity);
            ((TileEntityCombinerPedestal)worldIn.func_175625_s(pos)).func_70299_a(0, stack);
        }
    }
}
