/*
 * Draws the moving internals of an energized extractor: one arm assembly and the items in its two
 * lanes. The arms turn about the vertical axis while either lane is working. Each lane then shows
 * its input stack, or the recipe result for that input near the end of a cycle. The block's facing
 * is read once per frame and used only to orient the items. Every part is drawn inside its own
 * matched pair of GlStateManager calls, so its transforms do not carry over into the next part.
 */
package com.telnerio.orecraft.machine.client.tesr.internal;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.tesr.model.internal.ModelBlockExtractorInternals;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedExtractor;
import com.telnerio.orecraft.machine.core.recipe.ExtractorRecipes;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedExtractor;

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

public class RendererEnergizedExtractorInternals extends TileEntitySpecialRenderer<TileEntityEnergizedExtractor> {
	
	/**
	 * One model instance is shared by every extractor this renderer draws, and it is drawn at the
	 * 0.0625 scale.
	 */
	@SideOnly(Side.CLIENT)
	private ModelBlockExtractorInternals model = new ModelBlockExtractorInternals();
	
	@Override
	public void func_192841_a(TileEntityEnergizedExtractor tileentity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		
		// A null tile entity draws nothing.
		if (tileentity == null) {
			return;
		}
		
		// The block here must be a BlockEnergizedExtractor with FACING, or the property
		// lookup throws.
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		EnumFacing facing = state.func_177229_b(BlockEnergizedExtractor.FACING);
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5F, y + 1.5F, z + 0.5F);
		GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
		func_147499_a(OrecraftReference.TESR.RESOURCE.TESR_EXTRACTOR_INTERNALS);
		// Resets the GL colour to opaque white, so the texture is not tinted by a colour left set
		// earlier.
		GL11.glColor4f(1F, 1F, 1F, 1F);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5F, y + 1.5F, z + 0.5F);
		GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
		
		// Arms spin while extracting
		if ((tileentity.canExtractOne() && tileentity.getCookTime(0) > 0 && tileentity.hasStored()) || (tileentity.canExtractTwo() && tileentity.getCookTime(1) > 0 && tileentity.hasStored())) {
			GlStateManager.func_179114_b(Minecraft.func_71386_F() / 720F * 120F, 0F, 1F, 0F);
		}
		
		// A constant 45 degree turn is applied after any spin, so the idle arms rest at 45
		// degrees. The arms are not turned by the block's facing.
		GlStateManager.func_179114_b(45F, 0F, 1F, 0F);
		
		model.renderArms(0.0625F);
		
		GlStateManager.func_179121_F();
		
		// Near the end of a cycle the result is shown instead of the input
		if (tileentity.getCookTime(0) > tileentity.getCookSpeed() - 10) {
			
			GlStateManager.func_179094_E();
			
			// The result comes from the extractor recipe table.
			ItemStack result = ExtractorRecipes.getInstance().getExtractingResult(tileentity.func_70301_a(0));
			
			GlStateManager.func_179137_b(x + 0.5F, y + 0.65F, z + 0.5F);
			
			// Items turn by facing: SOUTH 180, WEST 90, EAST 270, and no turn for NORTH.
			if (facing.equals(EnumFacing.SOUTH)) {
				GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.EAST)) {
				GlStateManager.func_179114_b(270F, 0F, 1F, 0F);
			}
			
			// Block items are drawn at 0.3 scale and kept upright. Other items are lowered, tipped
			// 90 degrees about X and drawn at 0.2 scale.
			if (result.func_77973_b() instanceof ItemBlock) {
				GlStateManager.func_179109_b(0.1F, -0.05F, 0F);
				GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
			} else {
				GlStateManager.func_179109_b(0.1F, -0.2F, 0F);
				GlStateManager.func_179114_b(90F, 1F, 0F, 0F);
				GlStateManager.func_179152_a(0.2F, 0.2F, 0.2F);
			}
			
			// The RenderHelper and GlStateManager calls around the item draw are undone in reverse
			// order afterwards.
			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			
			Minecraft.func_71410_x().func_175599_af().func_181564_a(result, ItemCameraTransforms.TransformType.FIXED);
			
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
			
		} else if (!tileentity.func_70301_a(0).func_190926_b()) {
			
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5F, y + 0.65F, z + 0.5F);
			
			if (facing.equals(EnumFacing.SOUTH)) {
				GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.EAST)) {
				GlStateManager.func_179114_b(270F, 0F, 1F, 0F);
			}
			
			if (tileentity.func_70301_a(0).func_77973_b() instanceof ItemBlock) {
				GlStateManager.func_179109_b(0.1F, -0.05F, 0F);
				GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
			} else {
				GlStateManager.func_179109_b(0.1F, -0.2F, 0F);
				GlStateManager.func_179114_b(90F, 1F, 0F, 0F);
				GlStateManager.func_179152_a(0.2F, 0.2F, 0.2F);
			}
			
			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(0), ItemCameraTransforms.TransformType.FIXED);
			
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
			
		}
		
		// Lane two reads cook time 1 and slot 2, and uses the mirrored -0.1 shift, so the two
		// items sit side by side.
		if (tileentity.getCookTime(1) > tileentity.getCookSpeed() - 10) {
			
			GlStateManager.func_179094_E();
			
			ItemStack result = ExtractorRecipes.getInstance().getExtractingResult(tileentity.func_70301_a(2));
			
			GlStateManager.func_179137_b(x + 0.5F, y + 0.65F, z + 0.5F);
			
			if (facing.equals(EnumFacing.SOUTH)) {
				GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.EAST)) {
				GlStateManager.func_179114_b(270F, 0F, 1F, 0F);
			}
			
			if (result.func_77973_b() instanceof ItemBlock) {
				GlStateManager.func_179109_b(-0.1F, -0.05F, 0F);
				GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
			} else {
				GlStateManager.func_179109_b(-0.1F, -0.2F, 0F);
				GlStateManager.func_179114_b(90F, 1F, 0F, 0F);
				GlStateManager.func_179152_a(0.2F, 0.2F, 0.2F);
			}
			
			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			
			Minecraft.func_71410_x().func_175599_af().func_181564_a(result, ItemCameraTransforms.TransformType.FIXED);
			
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
			
		} else if (!tileentity.func_70301_a(2).func_190926_b()) {
			
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5F, y + 0.65F, z + 0.5F);
			
			if (facing.equals(EnumFacing.SOUTH)) {
				GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.EAST)) {
				GlStateManager.func_179114_b(270F, 0F, 1F, 0F);
			}
			
			if (tileentity.func_70301_a(2).func_77973_b() instanceof ItemBlock) {
				GlStateManager.func_179109_b(-0.1F, -0.05F, 0F);
				GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
			} else {
				GlStateManager.func_179109_b(-0.1F, -0.2F, 0F);
				GlStateManager.func_179114_b(90F, 1F, 0F, 0F);
				GlStateManager.func_179152_a(0.2F, 0.2F, 0.2F);
			}
			
			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(2), ItemCameraTransforms.TransformType.FIXED);
			
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			
			GlStateManager.func_179121_F();
			
		}
		
	}
	
}
