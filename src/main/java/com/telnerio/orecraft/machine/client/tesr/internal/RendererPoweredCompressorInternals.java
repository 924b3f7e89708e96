/*
 * Draws the moving parts inside a powered compressor on each frame. It reads the block's facing,
 * binds the internals texture, draws the model's two arms, and then draws either the item in slot
 * 0 or its compressing result. While the machine works, the two arms slide in opposite directions
 * along an axis chosen by facing, following a sine of the client clock. Otherwise both arms are
 * drawn still at the block centre. Each drawing step sets up its own transform and undoes it
 * afterwards, so no step depends on the transform of an earlier one.
 */
package com.telnerio.orecraft.machine.client.tesr.internal;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.tesr.model.internal.ModelBlockCompressorInternals;
import com.telnerio.orecraft.machine.core.block.BlockPoweredCompressor;
import com.telnerio.orecraft.machine.core.recipe.CompressorRecipes;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCompressor;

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

public class RendererPoweredCompressorInternals extends TileEntitySpecialRenderer<TileEntityPoweredCompressor>
{
	/**
	 * One model instance serves every compressor this renderer draws. Every arm render below
	 * passes it a scale of 0.0625, which is one sixteenth.
	 */
	@SideOnly(Side.CLIENT)
    private ModelBlockCompressorInternals model = new ModelBlockCompressorInternals();
	
	/**
	 * Called for each frame with x, y, z as the block's position relative to the camera.
	 * partialTicks, destroyStage and alpha are not read. A null tile entity draws nothing.
	 */
	@Override
	public void func_192841_a(TileEntityPoweredCompressor tileentity, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        if (tileentity == null)
        {
            return;
        }

        // Facing is read from the world's block state on every frame. The lookup assumes the
        // block at this position is a BlockPoweredCompressor.
        IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
        EnumFacing facing = state.func_177229_b(BlockPoweredCompressor.FACING);
        
      //INTERNALS
        
		GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
        // The translate and turn here are undone before anything is drawn. The texture bound next
        // is what matters: it must be bound before the arm renders below, which draw with it.
        GlStateManager.func_179114_b(180, 1, 0F, 0F);
        
        func_147499_a(OrecraftReference.TESR.RESOURCE.TESR_COMPRESSOR_INTERNALS);
        GlStateManager.func_179121_F();
        
        // The arms animate only when all three checks hold: canCompress, a cook time above zero
        // and hasStored. If any one fails, the arms are drawn at rest in the else branch.
        if(tileentity.canCompress() && tileentity.getCookTime(0) > 0 && tileentity.hasStored())
        {
        	GlStateManager.func_179094_E();
            // offset swings between -0.05 and +0.05 blocks, and one full cycle takes 2π·720, about
            // 4524 clock units. For example, a sine of 1 gives 1 / 20 = 0.05.
            double offset = Math.sin(Minecraft.func_71386_F() / 720.0) / 20.0f;
            
            // The left arm starts 0.085 off centre. For WEST it moves along Z from 0.585, for EAST
            // along Z from 0.415, and for any other facing along X from 0.415. offset is added in
            // each case, so at +0.05 a WEST arm sits at z + 0.635.
            if(facing.equals(EnumFacing.WEST))
            {
            	GlStateManager.func_179137_b(x + 0.5, y + 1.5, (z + 0.585f) + offset);
            }
            else if(facing.equals(EnumFacing.EAST))
            {
            	GlStateManager.func_179137_b(x + 0.5, y + 1.5, (z + 0.415f) + offset);
            }
            else
            {
            	GlStateManager.func_179137_b((x + 0.415f) + offset, y + 1.5, z + 0.5);
            }
            
            // This uses the same 180-degree X turn and y + 1.5 lift as the at-rest branch, so the
            // animated arms line up with the still ones.
            GlStateManager.func_179114_b(180, 1, 0F, 0F);
            
            // Only WEST and EAST turn the arm about Y, by 270 and 90 degrees. NORTH and SOUTH keep
            // the model's own orientation.
            if(facing.equals(EnumFacing.WEST))
            {
            	GlStateManager.func_179114_b(270, 0F, 1, 0F);
            }
            else if(facing.equals(EnumFacing.EAST))
            {
            	GlStateManager.func_179114_b(90, 0F, 1, 0F);
            }
            
            model.renderLeftArm(0.0625F);
        	GlStateManager.func_179121_F();
        	
        	GlStateManager.func_179094_E();
        	
        	// The right arm mirrors the left about the centre and subtracts offset, so the two
        	// arms move in opposite directions. For WEST the gap between them is 0.17 + 2·offset,
        	// which runs from 0.07 at offset -0.05 to 0.27 at +0.05.
        	if(facing.equals(EnumFacing.WEST))
            {
            	GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.415f - offset);
            }
            else if(facing.equals(EnumFacing.EAST))
            {
            	GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.585f - offset);
            }
            else
            {
            	GlStateManager.func_179137_b(x + 0.585f - offset, y + 1.5, z + 0.5);
            }
        	
        	GlStateManager.func_179114_b(180, 1, 0F, 0F);
        	
        	if(facing.equals(EnumFacing.WEST))
            {
            	GlStateManager.func_179114_b(270, 0F, 1, 0F);
            }
            else if(facing.equals(EnumFacing.EAST))
            {
            	GlStateManager.func_179114_b(90, 0F, 1, 0F);
            }
        	
        	model.renderRightArm(0.0625F);
        	GlStateManager.func_179121_F();
        }
        else
        {
        	// At rest, both arms share one transform at the block centre and get the same facing
        	// turns as the animated case.
        	GlStateManager.func_179094_E(); 
        	GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
        	GlStateManager.func_179114_b(180, 1, 0F, 0F);
        	
        	if(facing.equals(EnumFacing.WEST))
            {
            	GlStateManager.func_179114_b(270, 0F, 1, 0F);
            }
            else if(facing.equals(EnumFacing.EAST))
            {
            	GlStateManager.func_179114_b(90, 0F, 1, 0F);
            }
        	
        	model.renderLeftArm(0.0625F);
        	model.renderRightArm(0.0625F);
        	GlStateManager.func_179121_F();
        }
        
        
    	// In the last ten ticks of a cook, the recipe output takes the place of the input on
    	// display. With a getCookSpeed of 200, cook times from 191 up show the result. Before
    	// that, the input in slot 0 is shown if there is one.
    	if(tileentity.getCookTime(0) > tileentity.getCookSpeed() - 10)
    	{
    		GlStateManager.func_179094_E();
            
            // The result is worked out from slot 0's stack on every frame, so the display shows
            // what the current input would turn into.
            ItemStack result = CompressorRecipes.getInstance().getCompressingResult(tileentity.func_70301_a(0));
            GlStateManager.func_179137_b(x + 0.5, y + 0.65, z + 0.5);
            
            // The item turns differ from the arm turns: SOUTH gets 180, WEST 90 and EAST 270
            // degrees about Y, and NORTH gets none.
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
            
            // Block items stay upright at 0.6 scale and drop 0.05. Any other item drops 0.2, is
            // laid flat by a 90-degree X turn and is drawn at 0.4 scale.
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

            // Render state is saved and item lighting switched off around the item draw, then both
            // are restored in reverse order. This keeps state changes made by the item render from
            // carrying into later rendering.
            GlStateManager.func_179123_a();
            RenderHelper.func_74518_a();
            Minecraft.func_71410_x().func_175599_af().func_181564_a(result, ItemCameraTransforms.TransformType.FIXED);
            RenderHelper.func_74519_b();
            GlStateManager.func_179099_b();
            GlStateManager.func_179121_F();	
    	}
    	else if(!tileentity.func_70301_a(0).func_190926_b())
        {
    		// This branch uses the same placement and state handling as the result branch, applied
    		// to the input stack itself.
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
