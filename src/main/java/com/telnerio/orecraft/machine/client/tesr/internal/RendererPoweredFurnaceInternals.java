/*
 * Draws the inside of a powered furnace on each frame. It binds the internals texture, resets the
 * colour and draws the coils in either an on or an off form, then draws either slot 0's item or
 * its smelting result. The coils are drawn on only while canSmelt, a cook time above zero and
 * hasStored all hold. The item step uses the vanilla smelting table, with the same placement rules
 * as the compressor and extractor renderers.
 */
package com.telnerio.orecraft.machine.client.tesr.internal;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.tesr.model.internal.ModelBlockFurnaceInternals;
import com.telnerio.orecraft.machine.core.block.BlockPoweredFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFurnace;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class RendererPoweredFurnaceInternals extends TileEntitySpecialRenderer<TileEntityPoweredFurnace>
{
	@SideOnly(Side.CLIENT)
    private ModelBlockFurnaceInternals model = new ModelBlockFurnaceInternals();
	
	/**
	 * x, y, z give the block's position relative to the camera. partialTicks, destroyStage and
	 * alpha are not read. A null tile entity draws nothing.
	 */
	@Override
	public void func_192841_a(TileEntityPoweredFurnace tileentity, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        if (tileentity == null)
        {
            return;
        }

        IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
        EnumFacing facing = state.func_177229_b(BlockPoweredFurnace.FACING);
        
        // INTERNALS
        
		GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
        GlStateManager.func_179114_b(180, 1, 0F, 0F);
        
        func_147499_a(OrecraftReference.TESR.RESOURCE.TESR_FURNACE_INTERNALS);
        
        // The colour is reset to opaque white after binding the texture and before the coils are
        // drawn, so a leftover colour does not tint them.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        // If any one of the three checks fails, the off coils are drawn. There is no in-between
        // state.
        if(tileentity.canSmelt() && tileentity.getCookTime(0) > 0 && tileentity.hasStored())
        {
        	model.renderCoilsOn(0.0625F);
        }
        else 
        {
        	model.renderCoilsOff(0.0625F);
        }
        
        GlStateManager.func_179121_F();
        
        // In the final ten ticks of a cook the smelting result is shown instead of the input. With
        // a getCookSpeed of 200, that is cook times from 191 up.
        if(tileentity.getCookTime(0) > tileentity.getCookSpeed() - 10)
    	{
    		GlStateManager.func_179094_E();
            
            // The result comes from the vanilla FurnaceRecipes table, looked up from slot 0's
            // stack on every frame.
            ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(tileentity.func_70301_a(0));
            GlStateManager.func_179137_b(x + 0.5, y + 0.65, z + 0.5);
            
            // The item is turned about Y by 180 degrees for SOUTH, 90 for WEST and 270 for EAST,
            // and not at all for NORTH.
            if (facing.equals(EnumFacing.SOUTH))
            {
                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            } 
            else if (facing.equals(EnumFacing.WEST)) 
            {
                GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
            } 
            else if (facing.equals(EnumFacing.EAST)) 
            {
            	GlStateManager.func_179114_b(270, 0.0F, 1.0F, 0.0F);
            }
            
            // Block items stay upright at 0.6 scale and drop 0.05. Other items drop 0.2, are laid
            // flat and are drawn at 0.4 scale.
            if (result.func_77973_b() instanceof ItemBlock) 
            {
            	GlStateManager.func_179109_b(0.0F, -0.05F, 0.0F);
            	GlStateManager.func_179152_a(0.6F, 0.6F, 0.6F);
            } 
            else 
            {
            	GlStateManager.func_179109_b(0.0F, -0.2F, 0.0F);
            	GlStateManager.func_179114_b(90, 1, 0F, 0F);
            	GlStateManager.func_179152_a(0.4F, 0.4F, 0.4F);
            }

            // Lighting is switched off only for the item draw, inside a state save and restore, so
            // the coils and later renders are unaffected.
            GlStateManager.func_179123_a();
            RenderHelper.func_74518_a();
            Minecraft.func_71410_x().func_175599_af().func_181564_a(result, ItemCameraTransforms.TransformType.FIXED);
            RenderHelper.func_74519_b();
            GlStateManager.func_179099_b();
            GlStateManager.func_179121_F();	
    	}
    	else if(!tileentity.func_70301_a(0).func_190926_b())
        {
    		// This draws the unsmelted input with the same placement, but only when slot 0 holds a
    		// stack.
    		GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(x + 0.5, y + 0.65, z + 0.5);
            
            if (facing.equals(EnumFacing.SOUTH)) 
            {
                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            } 
            else if (facing.equals(EnumFacing.WEST)) 
            {
                GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
            } 
            else if (facing.equals(EnumFacing.EAST)) 
            {
            	GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
            }
            
            if (tileentity.func_70301_a(0).func_77973_b() instanceof ItemBlock) 
            {
            	GlStateManager.func_179109_b(0.0F, -0.05F, 0.0F);
            	GlStateManager.func_179152_a(0.6F, 0.6F, 0.6F);
            } 
            else 
            {
            	GlStateManager.func_179109_b(0.0F, -0.2F, 0.0F);
            	GlStateManager.func_179114_b(90.0F, 1, 0.0F, 0.0F);
            	GlStateManager.func_179152_a(0.4F, 0.4F, 0.4F);
            }

            GlStateManager.func_179123_a();
            RenderHelper.func_74518_a();
            Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(0), ItemCameraTransforms.TransformType.FIXED);
            RenderHelper.func_74519_b();
            GlStateManager.func_179099_b();
            GlStateManager.func_179121_F();	
        }
	}


}
