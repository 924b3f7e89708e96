/*
 * Renders the Peltier generator's tile entity in two passes with one model and one texture. The
 * base pass rotates by the block's FACING while blending is on and culling is off. The motor pass
 * moves the motor to a facing-specific spot and spins it only while canProduce() holds and stored
 * energy is under capacity. A func_179094_E/func_179121_F pair isolates each pass.
 */
package com.telnerio.orecraft.production.client.tesr;

import com.telnerio.orecraft.production.client.tesr.model.ModelBlockPeltierGenerator;
import com.telnerio.orecraft.production.core.block.BlockPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;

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
public class RendererPoweredPeltierGenerator extends TileEntitySpecialRenderer<TileEntityPoweredPeltierGenerator>{
	
	@SideOnly(Side.CLIENT)
	private ModelBlockPeltierGenerator model;
	
	@SideOnly(Side.CLIENT)
	public RendererPoweredPeltierGenerator(){

		// The model is built once here and reused by every render call of this renderer.
		model = new ModelBlockPeltierGenerator();
	}
	
    private static final ResourceLocation texture_location = new ResourceLocation("orecraft:textures/tesr/production/powered/generator/peltier/peltier.png");  
    	
	@Override
	public void func_192841_a(TileEntityPoweredPeltierGenerator tileentity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {

		// Facing is read from the world's block state. The lookup fails if the block there is of
		// a different type.
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		EnumFacing facing = state.func_177229_b(BlockPoweredPeltierGenerator.FACING);
		
		GlStateManager.func_179094_E();
		
        GlStateManager.func_179137_b(x + 0.5D, y + 1.5D, z + 0.5D);  
        
        // Rotating 180 degrees about X flips the signs of Y and Z for the base pass.
        GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
        
        this.func_147499_a(texture_location);
        
        // These GL settings are changed only for the base and are switched back once it is drawn,
        // so the motor renders with culling on and no blending.
        GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND); 
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		// With no branch for NORTH, that facing draws the model unturned. The other three facings
		// add 180, 270 or 90 degrees about the vertical axis.
		if(facing.equals(EnumFacing.SOUTH)){
	    	
	    	GlStateManager.func_179114_b(180, 0, 1, 0);
	    	
	    }else if(facing.equals(EnumFacing.WEST)){
	    	
	    	GlStateManager.func_179114_b(270, 0, 1, 0);
	    	
	    }else if(facing.equals(EnumFacing.EAST)){
	    	
	    	GlStateManager.func_179114_b(90, 0, 1, 0);
	    	
	    }

		// 0.0625 is 1/16, the same scale the motor uses.
		model.renderBase(0.0625F);
	    
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GlStateManager.func_179121_F();
		double motor_height = 0.31D;		
		
		GlStateManager.func_179094_E();
		
		if(facing.equals(EnumFacing.NORTH)){
	    	
			// The four offsets are one spot rotated about the block centre: NORTH (0.69, 0.2)
			// becomes (0.31, 0.8) for SOUTH, (0.2, 0.31) for WEST and (0.8, 0.69) for EAST. All
			// four share the 0.31 height.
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
		
		// Spin angle is func_71386_F() / 720 * 120 degrees, so 1440 gives 240. When the generator
		// is idle or its store is full, the motor keeps the orientation set above.
		if(tileentity.canProduce() && tileentity.getStored() < tileentity.getCapacity()){
			GlStateManager.func_179114_b((Minecraft.func_71386_F() / 720.0F) * 120, 0, 0, 1);
		}
		
		// No texture is rebound after the base, so the motor uses texture_location as well.
		model.renderMotor(0.0625F);	
		
        GlStateManager.func_179121_F();  
	}
}
