/*
 * Draws a solid fuel generator tile on the client in two steps. First it draws the base of
 * ModelBlockSolidFuelGenerator, turned to the block's FACING value. Then it draws the motor part
 * at an offset that depends on the facing. The motor gets an extra angle about the z axis only
 * while canProduce() is true and getStored() is below getCapacity(). Each step has its own
 * func_179094_E/func_179121_F pair, and the GL blend and cull changes wrap only the base.
 */
package com.telnerio.orecraft.production.client.tesr;

import com.telnerio.orecraft.production.client.tesr.model.ModelBlockSolidFuelGenerator;
import com.telnerio.orecraft.production.core.block.BlockPoweredSolidFuelGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolidFuelGenerator;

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
public class RendererPoweredSolidFuelGenerator extends TileEntitySpecialRenderer<TileEntityPoweredSolidFuelGenerator>{
	
	/**
	 * Built once in the constructor and reused for both the base and the motor, always at scale
	 * 0.0625F.
	 */
	@SideOnly(Side.CLIENT)
	private ModelBlockSolidFuelGenerator model;
	
	@SideOnly(Side.CLIENT)
	public RendererPoweredSolidFuelGenerator() {
		this.model = new ModelBlockSolidFuelGenerator();
	}
	
	private static final ResourceLocation texture_location = 
			new ResourceLocation("orecraft:textures/tesr/production/powered/generator/solidfuel/solid_fuel.png");

	@Override
	public void func_192841_a(TileEntityPoweredSolidFuelGenerator tileentity, double x, double y, double z,
			float partialTicks, int destroyStage, float alpha) {
		
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		// There is no null check on the tile. The block at its position must be a
		// BlockPoweredSolidFuelGenerator, or the FACING lookup throws.
		EnumFacing facing = state.func_177229_b(BlockPoweredSolidFuelGenerator.FACING);
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
		GlStateManager.func_179114_b(180, 1, 0, 0);
		this.func_147499_a(texture_location);
		
		// Cull face off, source-alpha blending on and an opaque white color, all undone right
		// after the base is drawn.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		
		// NORTH gets no extra angle; SOUTH, WEST and EAST add 180, 270 and 90 about y, the same
		// angles reused for the motor below.
		if (facing.equals(EnumFacing.SOUTH)) {
			GlStateManager.func_179114_b(180, 0, 1, 0);
		} else if (facing.equals(EnumFacing.WEST)) {
			GlStateManager.func_179114_b(270, 0, 1, 0);
		} else if (facing.equals(EnumFacing.EAST)) {
			GlStateManager.func_179114_b(90, 0, 1, 0);
		}
		
		this.model.renderBase(0.0625F);
		
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		
		// Offsets for opposite facings mirror about the block centre: on x, 0.69 + 0.31 = 1 for
		// NORTH and SOUTH, and on z, 0.20 + 0.80 = 1; y + 0.31 is shared by all four.
		if (facing.equals(EnumFacing.NORTH)) {
			// North and south use z + 0.20 and z + 0.80, with x at 0.69 and 0.31. West and east use
			// x + 0.2 and x + 0.8.
			GlStateManager.func_179137_b(x + 0.69, y + 0.31, z + 0.20);
		} else if (facing.equals(EnumFacing.SOUTH)) {
			// Facings other than NORTH add the base's y angle and then 180 about x; NORTH gets
			// neither.
			GlStateManager.func_179137_b(x + 0.31, y + 0.31, z + 0.80);
			GlStateManager.func_179114_b(180, 0, 1, 0);
			GlStateManager.func_179114_b(180, 1, 0, 0);
		} else if (facing.equals(EnumFacing.WEST)) {
			GlStateManager.func_179137_b(x + 0.2, y + 0.31, z + 0.31);
			GlStateManager.func_179114_b(270, 0, 1, 0);
			GlStateManager.func_179114_b(180, 1, 0, 0);
		} else if (facing.equals(EnumFacing.EAST)) {
			GlStateManager.func_179137_b(x + 0.8, y + 0.31, z + 0.69);
			GlStateManager.func_179114_b(90, 0, 1, 0);
			GlStateManager.func_179114_b(180, 1, 0, 0);
		}
		
		// Spin the motor while the generator is producing and not full
		if (tileentity.canProduce() && tileentity.getStored() < tileentity.getCapacity()) {
			// The angle is value / 720 * 120, so a func_71386_F value of 1440 gives 240. When the
			// condition fails, no angle is added and the motor is drawn unturned.
			GlStateManager.func_179114_b((Minecraft.func_71386_F() / 720.0F) * 120.0F, 0, 0, 1);
		}
		
		this.model.renderMotor(0.0625F);
		
		GlStateManager.func_179121_F();
		
	}

}
