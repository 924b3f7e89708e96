/*
 * Draws the charger's textured base model, turned to match the block's FACING, then draws the
 * stack from each non-empty inventory slot 1 to 9 on a three-by-three grid above it. The one
 * method reads the facing once from the block state, and every section uses it, so the base and
 * the items turn together. Each section wraps its own transforms in a func_179094_E /
 * func_179121_F pair. The sections run in a fixed order: the base first, then slots 1 to 9. Slot 0
 * is never read here.
 */
package com.telnerio.orecraft.machine.client.tesr;

import com.telnerio.orecraft.machine.client.tesr.model.ModelBlockCharger;
import com.telnerio.orecraft.machine.core.block.BlockPoweredCharger;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCharger;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Renderer bound to TileEntityPoweredCharger; it keeps one model instance and one texture
 * location, which every call reuses.
 */
public class RendererPoweredCharger extends TileEntitySpecialRenderer<TileEntityPoweredCharger>{
	
	@SideOnly(Side.CLIENT)
	private ModelBlockCharger model = new ModelBlockCharger();
	/**
	 * Texture in the orecraft domain, bound only for the base model below.
	 */
	private static final ResourceLocation texture_location = new ResourceLocation("orecraft:textures/tesr/machine/powered/charger/charger.png");
	
	/**
	 * x, y and z are the block's position relative to the camera, as the caller passes them; every
	 * offset below is added to them.
	 */
	@Override
	public void func_192841_a(TileEntityPoweredCharger tileentity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) 
	{
		// A null tile ends the call before any pair is opened, so nothing is left unbalanced.
		if(tileentity == null) return;
		// The state is read fresh from the tile's position on each call, so a change to the
		// block's FACING shows on the next draw with no extra sync.
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		// The facing decides both the base's turn and the item grid. A value other than NORTH,
		// SOUTH, EAST or WEST matches no branch below, so it gets no offset and no turn.
		EnumFacing facing = state.func_177229_b(BlockPoweredCharger.FACING);
		
		GlStateManager.func_179094_E();
			
			// x + 0.5 and z + 0.5 centre the base in the block, and y + 1.5 sets its height. The
			// facing values further down are issued after this call and the 180 with (1, 0, 0), so
			// they act in the frame these set up. The item sections skip that 180 and use 90 and
			// 270 for WEST and EAST, where the base uses 270 and 90, so the two tables must not be
			// swapped.
			GlStateManager.func_179137_b(x + 0.5d, y + 1.5, z + 0.5d);
			GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
			
			// The texture is bound before renderBase, because the model draws with whatever
			// texture is bound at that point.
			this.func_147499_a(texture_location);
			// Face culling is off and standard alpha blending is on only while the base is drawn,
			// so the model's back faces and its partly transparent texels show. Both are set back
			// to cull on and blend off right after renderBase.
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
	        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	        // Full white with alpha 1, so the texture's own colour and alpha reach the screen
	        // unchanged.
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	        // NORTH has no branch, so it is the model's unturned direction. SOUTH, WEST and EAST
	        // pass 180, 270 and 90 with (0, 1, 0).
	        if(facing.equals(EnumFacing.SOUTH)) {GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);}
			else if(facing.equals(EnumFacing.WEST)) {GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);}
			else if(facing.equals(EnumFacing.EAST)) {GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);}
			// 0.0625 equals 1 / 16.
			this.model.renderBase(0.0625F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_CULL_FACE);
		
		// Closes the pair opened before the base, so every item section below starts from the same
		// frame the base did.
		GlStateManager.func_179121_F();
		
		// Slot 1 is drawn only when func_190926_b is false for its stack. Each of the nine
		// sections repeats this guard for its own slot, so an empty slot costs no transforms.
		if(!tileentity.func_70301_a(1).func_190926_b()) {
			GlStateManager.func_179094_E();
				
				// All nine slots share this centre: x + 0.5 and z + 0.5, at 0.65 above y. The grid
				// offset is added next.
				GlStateManager.func_179137_b(x + 0.5d, y + 0.65d, z + 0.5d);
				
				// Grid offsets are 5/16 = 0.3125 of a block. For NORTH, slot 1 sits at (+0.3125,
				// +0.3125) in x and z, and SOUTH negates both. EAST maps (x, z) to (-z, x), giving
				// (-0.3125, +0.3125), and WEST maps (x, z) to (z, -x), giving (+0.3125, -0.3125),
				// so the grid turns with the block.
				if (facing.equals(EnumFacing.NORTH)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, 5.0f * (1.0f/16.0f));}
				else if (facing.equals(EnumFacing.SOUTH)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, -5.0f * (1.0f/16.0f));}
				else if (facing.equals(EnumFacing.EAST)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, 5.0f * (1.0f/16.0f));}
				else if (facing.equals(EnumFacing.WEST)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, -5.0f * (1.0f/16.0f));}
				
				// Items use 180 for SOUTH, 90 for WEST and 270 for EAST, the same in all nine
				// sections; NORTH again gets none.
				if(facing.equals(EnumFacing.SOUTH)) GlStateManager.func_179114_b(180.0f, 0.0F, 1.0F, 0.0F);
				else if(facing.equals(EnumFacing.WEST)) GlStateManager.func_179114_b(90.0f, 0.0F, 1.0F, 0.0F);
				else if(facing.equals(EnumFacing.EAST)) GlStateManager.func_179114_b(270.0f, 0.0F, 1.0F, 0.0F);
				
				// Block items take the first branch: a -0.05 offset, factor 0.4, then -0.2. Any
				// other item gets -0.2 first, then 90 with (1, 0, 0), then factor 0.2, half the
				// block factor. Because the -0.2 comes after the factor call in one branch and
				// before it in the other, the two -0.2 values do not act in the same frame.
				if(tileentity.func_70301_a(1).func_77973_b() instanceof ItemBlock)
				{
					GlStateManager.func_179109_b(0.0f, -0.05f, 0.0f);
					GlStateManager.func_179152_a(0.4f, 0.4f, 0.4f);
					GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
				}
				else
				{
					// The -0.2 here is issued before the 90 with (1, 0, 0), so moving it after
					// that call would change which axis it shifts along.
					GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
					GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
					GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
				}
			
			    // The item draw sits inside two matched pairs: func_179123_a / func_179099_b on
			    // the outside and RenderHelper func_74518_a / func_74519_b inside. They are closed
			    // in the reverse order of opening; keep this nesting if a section is changed.
			    GlStateManager.func_179123_a();
			    RenderHelper.func_74518_a();
			    // Every stack is drawn with TransformType.FIXED, whether or not it is a block
			    // item; only the branch above tells the two kinds apart.
			    Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(1), TransformType.FIXED);
			    RenderHelper.func_74519_b();
			    GlStateManager.func_179099_b();
			
			// Closes the pair that opened this slot's section.
			GlStateManager.func_179121_F();
		}
		
		// Slot 2 is the middle of the first grid row, at (0, +0.3125) in x and z for NORTH.
		if(!tileentity.func_70301_a(2).func_190926_b()) {
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5d, y + 0.65d, z + 0.5d);
			
			// This uses the same facing mapping as slot 1: SOUTH (0, -0.3125), EAST (-0.3125, 0),
			// WEST (+0.3125, 0).
			if (facing.equals(EnumFacing.NORTH)) {GlStateManager.func_179109_b(0.0f, 0.0f, 5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.SOUTH)) {GlStateManager.func_179109_b(0.0f, 0.0f, -5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.EAST)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, 0.0f);}
			else if (facing.equals(EnumFacing.WEST)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, 0.0f);}
			
			if(facing.equals(EnumFacing.SOUTH)) GlStateManager.func_179114_b(180.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.WEST)) GlStateManager.func_179114_b(90.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.EAST)) GlStateManager.func_179114_b(270.0f, 0.0F, 1.0F, 0.0F);
			
			if(tileentity.func_70301_a(2).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0.0f, -0.05f, 0.0f);
				GlStateManager.func_179152_a(0.4f, 0.4f, 0.4f);
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
			}
			else
			{
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
				GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
				GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
			}
			
			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(2), TransformType.FIXED);
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
		}
		
		// Slot 3 ends the first row, at (-0.3125, +0.3125) for NORTH.
		if(!tileentity.func_70301_a(3).func_190926_b()) {
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5d, y + 0.65d, z + 0.5d);
			
			// EAST gives (-0.3125, -0.3125) and WEST (+0.3125, +0.3125), which are (-z, x) and (z,
			// -x) of the NORTH offset.
			if (facing.equals(EnumFacing.NORTH)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, 5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.SOUTH)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, -5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.EAST)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, -5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.WEST)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, 5.0f * (1.0f/16.0f));}

			if(facing.equals(EnumFacing.SOUTH)) GlStateManager.func_179114_b(180.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.WEST)) GlStateManager.func_179114_b(90.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.EAST)) GlStateManager.func_179114_b(270.0f, 0.0F, 1.0F, 0.0F);
			
			if(tileentity.func_70301_a(3).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0.0f, -0.05f, 0.0f);
				GlStateManager.func_179152_a(0.4f, 0.4f, 0.4f);
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
			}
			else
			{
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
				GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
				GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
			}

			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(3), TransformType.FIXED);
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
		}
		
		// Slot 4 starts the middle row, at (+0.3125, 0) for NORTH. EAST gives (0, +0.3125) and
		// WEST (0, -0.3125).
		if(!tileentity.func_70301_a(4).func_190926_b()) {
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5d, y + 0.65d, z + 0.5d);
			
			if (facing.equals(EnumFacing.NORTH)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, 0.0f);}
			else if (facing.equals(EnumFacing.SOUTH)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, 0.0f);}
			else if (facing.equals(EnumFacing.EAST)) {GlStateManager.func_179109_b(0.0f, 0.0f, 5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.WEST)) {GlStateManager.func_179109_b(0.0f, 0.0f, -5.0f * (1.0f/16.0f));}

			if(facing.equals(EnumFacing.SOUTH)) GlStateManager.func_179114_b(180.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.WEST)) GlStateManager.func_179114_b(90.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.EAST)) GlStateManager.func_179114_b(270.0f, 0.0F, 1.0F, 0.0F);
			
			if(tileentity.func_70301_a(4).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0.0f, -0.05f, 0.0f);
				GlStateManager.func_179152_a(0.4f, 0.4f, 0.4f);
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
			}
			else
			{
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
				GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
				GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
			}

			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(4), TransformType.FIXED);
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
		}
		
		// Slot 5 is the grid centre, so every facing branch below passes zero offsets; only the
		// turn values differ between facings.
		if(!tileentity.func_70301_a(5).func_190926_b()) {
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5d, y + 0.65d, z + 0.5d);
			
			if (facing.equals(EnumFacing.NORTH)) {GlStateManager.func_179109_b(0.0f, 0.0f, 0.0f);}
			else if (facing.equals(EnumFacing.SOUTH)) {GlStateManager.func_179109_b(0.0f, 0.0f, 0.0f);}
			else if (facing.equals(EnumFacing.EAST)) {GlStateManager.func_179109_b(0.0f, 0.0f, 0.0f);}
			else if (facing.equals(EnumFacing.WEST)) {GlStateManager.func_179109_b(0.0f, 0.0f, 0.0f);}

			if(facing.equals(EnumFacing.SOUTH)) GlStateManager.func_179114_b(180.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.WEST)) GlStateManager.func_179114_b(90.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.EAST)) GlStateManager.func_179114_b(270.0f, 0.0F, 1.0F, 0.0F);
		
			if(tileentity.func_70301_a(5).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0.0f, -0.05f, 0.0f);
				GlStateManager.func_179152_a(0.4f, 0.4f, 0.4f);
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
			}
			else
			{
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
				GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
				GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
			}

			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(5), TransformType.FIXED);
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
		}
		
		// Slot 6 ends the middle row at (-0.3125, 0) for NORTH, the reverse of slot 4 on every
		// facing.
		if(!tileentity.func_70301_a(6).func_190926_b()) {
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5d, y + 0.65d, z + 0.5d);
			
			// EAST gives (0, -0.3125) and WEST (0, +0.3125), matching the (-z, x) and (z, -x)
			// mapping.
			if (facing.equals(EnumFacing.NORTH)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, 0.0f);}
			else if (facing.equals(EnumFacing.SOUTH)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, 0.0f);}
			else if (facing.equals(EnumFacing.EAST)) {GlStateManager.func_179109_b(0.0f, 0.0f, -5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.WEST)) {GlStateManager.func_179109_b(0.0f, 0.0f, 5.0f * (1.0f/16.0f));}
			
			if(facing.equals(EnumFacing.SOUTH)) GlStateManager.func_179114_b(180.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.WEST)) GlStateManager.func_179114_b(90.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.EAST)) GlStateManager.func_179114_b(270.0f, 0.0F, 1.0F, 0.0F);
			
			if(tileentity.func_70301_a(6).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0.0f, -0.05f, 0.0f);
				GlStateManager.func_179152_a(0.4f, 0.4f, 0.4f);
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
			}
			else
			{
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
				GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
				GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
			}

			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(6), TransformType.FIXED);
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
		}
		
		// Slot 7 starts the last row at (+0.3125, -0.3125) for NORTH; EAST gives (+0.3125,
		// +0.3125).
		if(!tileentity.func_70301_a(7).func_190926_b()) {
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5d, y + 0.65d, z + 0.5d);
			
			if (facing.equals(EnumFacing.NORTH)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, -5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.SOUTH)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, 5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.EAST)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, 5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.WEST)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, -5.0f * (1.0f/16.0f));}
			
			if(facing.equals(EnumFacing.SOUTH)) GlStateManager.func_179114_b(180.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.WEST)) GlStateManager.func_179114_b(90.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.EAST)) GlStateManager.func_179114_b(270.0f, 0.0F, 1.0F, 0.0F);
		
			if(tileentity.func_70301_a(7).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0.0f, -0.05f, 0.0f);
				GlStateManager.func_179152_a(0.4f, 0.4f, 0.4f);
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
			}
			else
			{
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
				GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
				GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
			}

			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(7), TransformType.FIXED);
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
		}
		
		// Slot 8 sits at (0, -0.3125) for NORTH, the reverse of slot 2 on every facing.
		if(!tileentity.func_70301_a(8).func_190926_b()) {
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5d, y + 0.65d, z + 0.5d);
			
			if (facing.equals(EnumFacing.NORTH)) {GlStateManager.func_179109_b(0.0f, 0.0f, -5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.SOUTH)) {GlStateManager.func_179109_b(0.0f, 0.0f, 5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.EAST)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, 0.0f);}
			else if (facing.equals(EnumFacing.WEST)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, 0.0f);}
			
			if(facing.equals(EnumFacing.SOUTH)) GlStateManager.func_179114_b(180.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.WEST)) GlStateManager.func_179114_b(90.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.EAST)) GlStateManager.func_179114_b(270.0f, 0.0F, 1.0F, 0.0F);
		
			if(tileentity.func_70301_a(8).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0.0f, -0.05f, 0.0f);
				GlStateManager.func_179152_a(0.4f, 0.4f, 0.4f);
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
			}
			else
			{
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
				GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
				GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
			}

			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(8), TransformType.FIXED);
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
		}
		
		// Slot 9 is drawn last, at (-0.3125, -0.3125) for NORTH, the corner opposite slot 1; SOUTH
		// gives (+0.3125, +0.3125).
		if(!tileentity.func_70301_a(9).func_190926_b()) {
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5d, y + 0.65d, z + 0.5d);
			
			// EAST gives (+0.3125, -0.3125) and WEST (-0.3125, +0.3125), again (-z, x) and (z, -x)
			// of the NORTH offset.
			if (facing.equals(EnumFacing.NORTH)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, -5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.SOUTH)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, 5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.EAST)) {GlStateManager.func_179109_b(5.0f * (1.0f/16.0f), 0.0f, -5.0f * (1.0f/16.0f));}
			else if (facing.equals(EnumFacing.WEST)) {GlStateManager.func_179109_b(-5.0f * (1.0f/16.0f), 0.0f, 5.0f * (1.0f/16.0f));}
			
			if(facing.equals(EnumFacing.SOUTH)) GlStateManager.func_179114_b(180.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.WEST)) GlStateManager.func_179114_b(90.0f, 0.0F, 1.0F, 0.0F);
			else if(facing.equals(EnumFacing.EAST)) GlStateManager.func_179114_b(270.0f, 0.0F, 1.0F, 0.0F);
		
			if(tileentity.func_70301_a(9).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0.0f, -0.05f, 0.0f);
				GlStateManager.func_179152_a(0.4f, 0.4f, 0.4f);
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
			}
			else
			{
				GlStateManager.func_179109_b(0.0f, -0.2f, 0.0f);
				GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
				GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
			}

			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(9), TransformType.FIXED);
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			// Whichever slots are empty, every pair opened in this method has been closed by the
			// time it returns.
			GlStateManager.func_179121_F();
		}
		
	
	}

}
