/*
 * Draws the powered ore processor's block model, two spinning brushes and an item floating for its
 * slot 0 contents. The render method reads FACING from the world once and uses it for the model's
 * turn, each brush's pivot and the item's position. The brushes spin only while the tile can
 * process, has a positive cook_time, reports stored content and is in mode 0. Near the end of a
 * cook it shows a result from OreProcessorCleaningRecipes in mode 0, or from
 * OreProcessorRefiningRecipes in mode 1, in place of the input. The base, each brush and the item
 * are each drawn between their own matrix push and pop, so no transform carries from one part to
 * the next.
 */
package com.telnerio.orecraft.machine.client.tesr;

import com.telnerio.orecraft.machine.client.tesr.model.ModelBlockOreProcessor;
import com.telnerio.orecraft.machine.core.block.BlockPoweredOreProcessor;
import com.telnerio.orecraft.machine.core.recipe.OreProcessorCleaningRecipes;
import com.telnerio.orecraft.machine.core.recipe.OreProcessorRefiningRecipes;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredOreProcessor;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class RendererPoweredOreProcessor extends TileEntitySpecialRenderer<TileEntityPoweredOreProcessor> {

	/**
	 * Built once in the constructor and shared by every tile entity this renderer draws.
	 */
	@SideOnly(Side.CLIENT)
	private ModelBlockOreProcessor model;

	public RendererPoweredOreProcessor() {
		this.model = new ModelBlockOreProcessor();
	}
	
	private static final ResourceLocation texture_location = new ResourceLocation("orecraft:textures/tesr/machine/powered/oreprocessor/ore_processor.png");
	
	/**
	 * x, y and z are the tile's offset from the camera, so every translate below starts from them.
	 */
	@Override
	public void func_192841_a(TileEntityPoweredOreProcessor tileentity, double x, double y,
			double z, float partialTicks, int destroyStage, float alpha) {
		
		// Every later step reads the tile's world, position and slots, so a null tile draws
		// nothing.
		if (tileentity == null) return;
		
		// The FACING lookup assumes the state at the tile's position belongs to
		// BlockPoweredOreProcessor. Any other block fails here.
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		EnumFacing facing = state.func_177229_b(BlockPoweredOreProcessor.FACING);
		
		GlStateManager.func_179094_E();
		
		// Model units run with y pointing down and sit 1.5 blocks up, so the centre offset plus
		// 1.5 and the 180 degree flip about X stand the model upright.
		GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
		GlStateManager.func_179114_b(180, 1.0f, 0, 0);
		
		this.func_147499_a(texture_location);
		
		// Culling is off so back faces still draw, and source-alpha blending keeps transparent
		// texels see-through. The white colour stops leftover colour state from tinting the
		// texture.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		
		// NORTH is the model's unturned orientation; the other facings rotate about Y by 180, 270
		// or 90 degrees.
		if (facing.equals(EnumFacing.SOUTH)) {
			GlStateManager.func_179114_b(180, 0, 1.0f, 0);
		} else if (facing.equals(EnumFacing.WEST)) {
			GlStateManager.func_179114_b(270, 0, 1.0f, 0);
		} else if (facing.equals(EnumFacing.EAST)) {
			GlStateManager.func_179114_b(90, 0, 1.0f, 0);
		}
		
		// 0.0625 scales each model unit to 1/16 of a block.
		this.model.renderBase(0.0625f);
		
		// Any mode other than 0, not only mode 1, picks the true stand variant.
		if (tileentity.getMode() == 0) {
			this.model.renderItemStand(0.0625f, false);
		} else {
			this.model.renderItemStand(0.0625f, true);
		}
		
		// The flags are restored before the pop because popping the matrix leaves GL flags
		// untouched.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		
		GlStateManager.func_179121_F();
		
		// Each brush gets its own push and pop so its spin applies to that brush alone. The
		// translate sets the brush's pivot from the block's corner, for example (0.22, 0.6, 0.28)
		// for NORTH.
		GlStateManager.func_179094_E();
		
		GlStateManager.func_179137_b(x, y, z);
		if (facing.equals(EnumFacing.NORTH)) {
			GlStateManager.func_179109_b(0.22f, 0.6f, 0.28f);
		} else if (facing.equals(EnumFacing.SOUTH)) {
			GlStateManager.func_179109_b(0.22f, 0.6f, 0.72f);
		} else if (facing.equals(EnumFacing.WEST)) {
			GlStateManager.func_179109_b(0.28f, 0.6f, 0.22f);
		} else {
			GlStateManager.func_179109_b(0.72f, 0.6f, 0.78f);
		}
		
		// The angle comes from the system clock in milliseconds, not from the tile, so it keeps
		// turning between ticks. 120/720 is one sixth of a degree per millisecond, about 167
		// degrees a second, a full turn every 2160 ms. This brush turns the negative way.
		if (tileentity.canProcess() && tileentity.cook_time > 0 && tileentity.hasStored() && tileentity.getMode() == 0) {
            GlStateManager.func_179114_b(-(((float)Minecraft.func_71386_F()) / 720) * 120, 0, 1.0f, 0);
        }
		
		this.model.renderRightBrush(0.0625f);
		
		GlStateManager.func_179121_F();
		
		// The second brush's pivot takes the other side: for NORTH it moves from x 0.22 to 0.78,
		// and the other facings change their offsets to match.
		GlStateManager.func_179094_E();
		
		GlStateManager.func_179137_b(x, y, z);
		if (facing.equals(EnumFacing.NORTH)) {
			GlStateManager.func_179109_b(0.78f, 0.6f, 0.28f);
		} else if (facing.equals(EnumFacing.SOUTH)) {
			GlStateManager.func_179109_b(0.78f, 0.6f, 0.72f);
		} else if (facing.equals(EnumFacing.WEST)) {
			GlStateManager.func_179109_b(0.28f, 0.6f, 0.78f);
		} else {
			GlStateManager.func_179109_b(0.72f, 0.6f, 0.22f);
		}
		
		// Same clock and rate as the first brush but positive, so the two brushes counter-rotate.
		if (tileentity.canProcess() && tileentity.cook_time > 0 && tileentity.hasStored() && tileentity.getMode() == 0) {
            GlStateManager.func_179114_b((((float)Minecraft.func_71386_F()) / 720) * 120, 0, 1.0f, 0);
        }
		
		this.model.renderLeftBrush(0.0625f);
		
		GlStateManager.func_179121_F();
		
		// With a cook speed of 200, the cleaning result shows once cook_time passes 190 in mode 0.
		// In mode 1 the refining result shows past the same threshold only when slot 0 holds
		// something. In every other case a non-empty slot 0 is drawn as itself.
		if (tileentity.cook_time > tileentity.getCookSpeed() - 10 && tileentity.getMode() == 0) {
			GlStateManager.func_179094_E();
			
			ItemStack result = OreProcessorCleaningRecipes.getInstance().getCleaningResult(tileentity.func_70301_a(0));
			
			// Placement is from the block's corner. For NORTH the item ends at x 0.5, y 0.65 (1.0
			// minus 0.35) and z 0.25; other facings move it to the matching side and turn it by
			// that facing's angle.
			GlStateManager.func_179137_b(x, y - 0.35, z);
			if (facing.equals(EnumFacing.NORTH)) GlStateManager.func_179109_b(0.50f, 1.0f, 0.25f);
			else if (facing.equals(EnumFacing.SOUTH)) {
				GlStateManager.func_179109_b(0.50f, 1.0f, 0.75f);
				GlStateManager.func_179114_b(180, 0, 1.0f, 0);
			} else if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179109_b(0.25f, 1.0f, 0.50f);
				GlStateManager.func_179114_b(90, 0, 1.0f, 0);
			} else {
				GlStateManager.func_179109_b(0.75f, 1.0f, 0.50f);
				GlStateManager.func_179114_b(270, 0, 1.0f, 0);
			}
			
			// Block items stay upright at 0.6 scale, ending at y 0.60. Other items drop to y 0.45,
			// are laid flat by a 90 degree turn about X, and shrink to 0.35.
			if (tileentity.func_70301_a(0).func_77973_b() instanceof ItemBlock) {
				GlStateManager.func_179109_b(0f, -0.05f, 0f);
				GlStateManager.func_179152_a(0.60f, 0.60f, 0.60f);
			} else {
				GlStateManager.func_179109_b(0f, -0.2f, 0f);
				GlStateManager.func_179114_b(90, 1.0f, 0, 0);
				GlStateManager.func_179152_a(0.35f, 0.35f, 0.35f);
			}
			// Attributes are saved around the item draw so state changed by item rendering stays
			// inside this block. Standard item lighting is off during the draw and restored after
			// it.
			GlStateManager.func_179123_a();
			
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(result, ItemCameraTransforms.TransformType.FIXED);
			RenderHelper.func_74519_b();
			
	        GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
		} else if (tileentity.cook_time > tileentity.getCookSpeed() - 10 && tileentity.getMode() == 1 &&  !tileentity.func_70301_a(0).func_190926_b()) {
			GlStateManager.func_179094_E();
			
			ItemStack result = OreProcessorRefiningRecipes.getInstance().getRefiningResult(tileentity.func_70301_a(0));
			
			GlStateManager.func_179137_b(x, y - 0.35, z);
			if (facing.equals(EnumFacing.NORTH)) GlStateManager.func_179109_b(0.50f, 1.0f, 0.25f);
			else if (facing.equals(EnumFacing.SOUTH)) {
				GlStateManager.func_179109_b(0.50f, 1.0f, 0.75f);
				GlStateManager.func_179114_b(180, 0, 1.0f, 0);
			} else if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179109_b(0.25f, 1.0f, 0.50f);
				GlStateManager.func_179114_b(90, 0, 1.0f, 0);
			} else {
				GlStateManager.func_179109_b(0.75f, 1.0f, 0.50f);
				GlStateManager.func_179114_b(270, 0, 1.0f, 0);
			}
			
			if (tileentity.func_70301_a(0).func_77973_b() instanceof ItemBlock) {
				GlStateManager.func_179109_b(0f, -0.05f, 0f);
				GlStateManager.func_179152_a(0.60f, 0.60f, 0.60f);
			} else {
				GlStateManager.func_179109_b(0f, -0.2f, 0f);
				GlStateManager.func_179114_b(90, 1.0f, 0, 0);
				GlStateManager.func_179152_a(0.35f, 0.35f, 0.35f);
			}
			GlStateManager.func_179123_a();
			
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(result, ItemCameraTransforms.TransformType.FIXED);
			RenderHelper.func_74519_b();
			
	        GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
		} else if (!tileentity.func_70301_a(0).func_190926_b()) {
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x, y - 0.35f, z);
			if (facing.equals(EnumFacing.NORTH)) GlStateManager.func_179109_b(0.50f, 1.0f, 0.25f);
			else if (facing.equals(EnumFacing.SOUTH)) {
				GlStateManager.func_179109_b(0.50f, 1.0f, 0.75f);
				GlStateManager.func_179114_b(180, 0, 1.0f, 0);
			} else if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179109_b(0.25f, 1.0f, 0.50f);
				GlStateManager.func_179114_b(90, 0, 1.0f, 0);
			} else {
				GlStateManager.func_179109_b(0.75f, 1.0f, 0.50f);
				GlStateManager.func_179114_b(270, 0, 1.0f, 0);
			}
			
			if (tileentity.func_70301_a(0).func_77973_b() instanceof ItemBlock) {
				GlStateManager.func_179109_b(0f, -0.05f, 0f);
				GlStateManager.func_179152_a(0.60f, 0.60f, 0.60f);
			} else {
				GlStateManager.func_179109_b(0f, -0.2f, 0f);
				GlStateManager.func_179114_b(90, 1.0f, 0, 0);
				GlStateManager.func_179152_a(0.35f, 0.35f, 0.35f);
			}
			// The same attribute save and lighting toggle as in the result paths keep this draw's
			// state changes local.
			GlStateManager.func_179123_a();
			
			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(0), ItemCameraTransforms.TransformType.FIXED);
			RenderHelper.func_74519_b();
			
	        GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
		}
	}

}
