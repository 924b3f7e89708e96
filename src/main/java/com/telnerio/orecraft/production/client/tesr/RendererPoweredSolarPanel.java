/*
 * Draws a solar panel tile with ModelBlockSolarPanel and one texture on the client. It draws the
 * base first, turned to match the FACING value of the block state, then makes one pass per
 * direction in EnumFacing.field_82609_l and checks the neighbouring tile entity. Every direction
 * gets a renderConnected call: true when the neighbour is another TileEntityPoweredSolarPanel,
 * false otherwise. A neighbouring IEnergyPipe whose side is not EnumSide.NONE also gets
 * renderConnector. Each model part has its own func_179094_E/func_179121_F pair with the same
 * offset, 180 angle about x, texture bind and GL setup, so no part inherits another part's
 * transforms.
 */
package com.telnerio.orecraft.production.client.tesr;

import com.telnerio.orecraft.production.client.tesr.model.ModelBlockSolarPanel;
import com.telnerio.orecraft.production.core.block.BlockPoweredSolarPanel;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolarPanel;
import com.telnerio.zeherlib.api.connection.EnumSide;
import com.telnerio.zeherlib.transfer.IEnergyPipe;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class RendererPoweredSolarPanel extends TileEntitySpecialRenderer<TileEntityPoweredSolarPanel> {
	
	/**
	 * Built once in the constructor and reused for every part this renderer draws, always at scale
	 * 0.0625F.
	 */
	@SideOnly(Side.CLIENT)
	private ModelBlockSolarPanel model;
	
	public RendererPoweredSolarPanel() {
		this.model = new ModelBlockSolarPanel();
	}
	
	private static final ResourceLocation texture_location =
			new ResourceLocation("orecraft:textures/tesr/production/powered/solarpanel/solar_panel.png");

	@Override
	public void func_192841_a(TileEntityPoweredSolarPanel tileentity, double x, double y, double z, float partialTicks,
			int destroyStage, float alpha) {
		
		// Returns without drawing anything when there is no tile.
		if (tileentity == null) {
			return;
		}
		
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		// The block at the tile's position must be a BlockPoweredSolarPanel, or the FACING lookup throws.
		EnumFacing facing = state.func_177229_b(BlockPoweredSolarPanel.FACING);
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
		GlStateManager.func_179114_b(180, 1, 0, 0);
		
		this.func_147499_a(texture_location);
		
		// Cull face is turned off so faces show from both sides, blending uses source alpha so
		// transparent texels show through, and the color is reset to opaque white.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		
		// NORTH, and any facing not listed, gets no extra angle; SOUTH, WEST and EAST add 180, 270
		// and 90 about the y axis (0, 1, 0).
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
		
		// The neighbour is the tile one step away in direction and may be null, in which case both
		// instanceof checks fail and the false branch below runs.
		for (EnumFacing direction : EnumFacing.field_82609_l) {
			World world = tileentity.func_145831_w();
			BlockPos pos = tileentity.func_174877_v();
			TileEntity tile_in = world.func_175625_s(pos.func_177972_a(direction));
			
			if (tile_in instanceof IEnergyPipe) {
				// The pipe is queried with direction.func_176734_d() rather than direction itself.
				if (!(((IEnergyPipe) tile_in).getSide(direction.func_176734_d())).equals(EnumSide.NONE)) {
					GlStateManager.func_179094_E();
					GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
					GlStateManager.func_179114_b(180, 1, 0, 0);
					
					this.func_147499_a(texture_location);
					
					GL11.glDisable(GL11.GL_CULL_FACE);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					
					// Connector parts always take a fixed 180 about y, whatever the panel's
					// facing, and receive the direction unchanged.
					GlStateManager.func_179114_b(180, 0, 1, 0);
					this.model.renderConnector(0.0625F, direction);
					
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glEnable(GL11.GL_CULL_FACE);
					
					GlStateManager.func_179121_F();
				}
			}
			
			// This check is separate from the pipe check, so a pipe neighbour also reaches the
			// else branch and gets renderConnected with false.
			if (tile_in instanceof TileEntityPoweredSolarPanel) {
				GlStateManager.func_179094_E();
				GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
				GlStateManager.func_179114_b(180, 1, 0, 0);
				
				this.func_147499_a(texture_location);
				
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				
				GlStateManager.func_179114_b(180, 0, 1, 0);
				this.model.renderConnected(0.0625F, true, direction);
				
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_CULL_FACE);
				
				GlStateManager.func_179121_F();
			} else {
				GlStateManager.func_179094_E();
				GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
				GlStateManager.func_179114_b(180, 1, 0, 0);
				
				this.func_147499_a(texture_location);
				
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				
				GlStateManager.func_179114_b(180, 0, 1, 0);
				this.model.renderConnected(0.0625F, false, direction);
				
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_CULL_FACE);
				
				GlStateManager.func_179121_F();
			}
		}
		
	}
	
}
