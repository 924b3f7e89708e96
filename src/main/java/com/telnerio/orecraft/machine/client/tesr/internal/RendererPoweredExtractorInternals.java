/*
 * Draws the inside of a powered extractor on each frame. It binds the internals texture and resets
 * the colour, draws the arms at the block centre, and then draws either the extracting result or
 * the raw input from slot 0. While canExtract, a cook time above zero and hasStored all hold, the
 * arms spin about the vertical axis with the client clock. At rest they keep a fixed 45-degree
 * turn. The block's facing orients only the item, never the arms.
 */
package com.telnerio.orecraft.machine.client.tesr.internal;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.tesr.model.internal.ModelBlockExtractorInternals;
import com.telnerio.orecraft.machine.core.block.BlockPoweredExtractor;
import com.telnerio.orecraft.machine.core.recipe.ExtractorRecipes;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredExtractor;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class RendererPoweredExtractorInternals extends TileEntitySpecialRenderer<TileEntityPoweredExtractor> {
	@SideOnly(Side.CLIENT)
	private ModelBlockExtractorInternals model = new ModelBlockExtractorInternals();
	
	/**
	 * x, y, z give the block's position relative to the camera. partialTicks, destroyStage and
	 * alpha are not read. A null tile entity draws nothing.
	 */
	@Override
	public void func_192841_a(TileEntityPoweredExtractor tileentity, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        if (tileentity == null)
        {
            return;
        }

        IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
        EnumFacing facing = state.func_177229_b(BlockPoweredExtractor.FACING);

        // Extractor Model
        
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
        GlStateManager.func_179114_b(180, 1.0F, 0.0F, 0.0F);
        
        func_147499_a(OrecraftReference.TESR.RESOURCE.TESR_EXTRACTOR_INTERNALS);
        // The colour is set to opaque white before the arms are drawn, so a colour left over from
        // earlier rendering does not tint them.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
        
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
        GlStateManager.func_179114_b(180, 1.0F, 0.0F, 0.0F);
        
        if(tileentity.canExtract() && tileentity.getCookTime(0) > 0 && tileentity.hasStored())
        {
        	// The spin angle is 120 × clock / 720 degrees, which is one sixth of a degree per
        	// clock unit, so a full turn takes 2160 units. Since the angle comes from the clock
        	// and not from cook progress, all working extractors turn in step.
        	GlStateManager.func_179114_b(120 * (Minecraft.func_71386_F() / 720.0F), 0, 1, 0);
        }
        
        // Both states add this fixed 45-degree Y turn. Both turns are about the same axis, so the
        // resting pose is simply the spin plus 45.
        GlStateManager.func_179114_b(45, 0, 1, 0);
        
        model.renderArms(0.0625F);
        GlStateManager.func_179121_F();
        
        // Item Rendering
        
        if(tileentity.getCookTime(0) > tileentity.getCookSpeed() - 10 && !tileentity.func_70301_a(0).func_190926_b())
    	{
    		// The result is shown only when slot 0 holds a stack and the cook time is above
    		// getCookSpeed - 10. With a cook speed of 100, that means cook times from 91 up. When
    		// the slot is empty, neither branch draws anything.
    		GlStateManager.func_179094_E();
            
            // The output is looked up from the input through ExtractorRecipes on every frame
            // rather than read from a slot.
            ItemStack result = ExtractorRecipes.getInstance().getExtractingResult(tileentity.func_70301_a(0));
            GlStateManager.func_179137_b(x + 0.5, y + 0.65, z + 0.5);
            
            // The item is turned about Y by 180 degrees for SOUTH, 90 for WEST and 270 for EAST.
            // NORTH keeps the base orientation.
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
            // flat by a 90-degree X turn and are drawn at 0.4 scale.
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

            // State is saved and item lighting switched off only for the item draw, then restored
            // in reverse order, so the item render leaves nothing behind.
            GlStateManager.func_179123_a();
            RenderHelper.func_74518_a();
            Minecraft.func_71410_x().func_175599_af().func_181564_a(result, ItemCameraTransforms.TransformType.FIXED);
            RenderHelper.func_74519_b();
            GlStateManager.func_179099_b();
            GlStateManager.func_179121_F();
    	}
    	else if(!tileentity.func_70301_a(0).func_190926_b())
        {
    		// When the cook time is at or below the ten-tick mark, the input stack is drawn with
    		// the same placement as the result.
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
