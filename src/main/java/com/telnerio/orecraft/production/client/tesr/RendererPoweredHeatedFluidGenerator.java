/*
 * Draws the generator model in two passes that share one bound texture. The base is turned to the
 * block's FACING, with culling off and alpha blending on. The motor is placed at a
 * facing-dependent offset and spins while the tile entity can produce and is below capacity. Each
 * pass sits inside its own func_179094_E/func_179121_F pair.
 */
package com.telnerio.orecraft.production.client.tesr;

import com.telnerio.orecraft.production.client.tesr.model.ModelBlockHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.block.BlockPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RendererPoweredHeatedFluidGenerator extends TileEntitySpecialRenderer<TileEntityPoweredHeatedFluidGenerator>{
	
	@SideOnly(Side.CLIENT)
	private ModelBlockHeatedFluidGenerator model;
	
	@SideOnly(Side.CLIENT)
	public RendererPoweredHeatedFluidGenerator(){

		model = new ModelBlockHeatedFluidGenerator();
	}
	
    private static final ResourceLocation texture_location = new ResourceLocation("orecraft:textures/tesr/production/powered/generator/heatedfluid/heated_fluid.png");  
    	
	@Override
	public void func_192841_a(TileEntityPoweredHeatedFluidGenerator tileentity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {

		// Facing comes from the block state in the world. The lookup fails if another block
		// occupies this position.
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		EnumFacing facing = state.func_177229_b(BlockPoweredHeatedFluidGenerator.FACING);
		
		GlStateManager.func_179094_E();
		
        GlStateManager.func_179137_b(x + 0.5D, y + 1.5D, z + 0.5D);  
        
        // A 180-degree rotation about X negates Y and Z for everything drawn in this pass.
        GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
        
        this.func_147499_a(texture_location);
        
        // Culling off and standard alpha blending apply only to the base. Both are switched back
        // after the base is drawn, before the motor.
        GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND); 
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		// NORTH gets no extra turn, so it keeps the model's unturned orientation. SOUTH, WEST and
		// EAST add 180, 270 and 90 degrees about the vertical axis.
		if(facing.equals(EnumFacing.SOUTH)){
	    	
	    	GlStateManager.func_179114_b(180, 0, 1, 0);
	    	
	    }else if(facing.equals(EnumFacing.WEST)){
	    	
	    	GlStateManager.func_179114_b(270, 0, 1, 0);
	    	
	    }else if(facing.equals(EnumFacing.EAST)){
	    	
	    	GlStateManager.func_179114_b(90, 0, 1, 0);
	    	
	    }

		model.renderBase(0.0625F);
	    
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GlStateManager.func_179121_F();
		double motor_height = 0.31D;		
		
		GlStateManager.func_179094_E();
		
		if(facing.equals(EnumFacing.NORTH)){
	    	
			// Each offset is the NORTH one (0.69, 0.2) turned about the block centre: SOUTH gives
			// (0.31, 0.8), WEST (0.2, 0.31) and EAST (0.8, 0.69). Only the non-NORTH cases add the
			// 180-degree X rotation.
			GlStateManager.func_179137_b(x + 0.69D, y + motor_height, z + 0.2D);
			
	    }else if(facing.equals(EnumFacing.SOUTH)){
	    	
	    	GlStateManager.func_179137_b(x + 0.31D, y + motor_height, z + 0.8D);
	    	GlStateManager.func_179114_b(180, 0, 1, 0);
	    	GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
	    	
	    }else if(facing.equals(EnumFacing.WEST)){
	    	
	    	GlStateManager.func_179137_b(x + 0.2D, y + motor_height, z + 0.31D);
	    	GlStateManager.func_179114_b(270, 0, 1, 0);
	    	GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
	    	
	    }else if(facing.equals(EnumFacing.EAST)){
	    	
	    	GlStateManager.func_179137_b(x + 0.8D, y + motor_height, z + 0.69D);
	    	GlStateManager.func_179114_b(90, 0, 1, 0);
	    	GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
	    	
	    }
		
		// The angle grows with func_71386_F(): a value of 720 gives 120 degrees and 2160 gives a
		// full 360. When the generator is not producing or is full, the motor stays at the angle
		// set above.
		if(tileentity.canProduce() && tileentity.getStored() < tileentity.getCapacity()){
			GlStateManager.func_179114_b((Minecraft.func_71386_F() / 720.0F) * 120, 0, 0, 1);
		}
		
		// Uses the texture bound for the base, because nothing rebinds it in between.
		model.renderMotor(0.0625F);	
		
        GlStateManager.func_179121_F();  
	}
}
