/*
 * Draws the moving internals of an energized compressor: two arms and the items in its two lanes.
 * The block's facing is read once per frame and used to orient every part. The arms slide toward
 * and away from each other while a lane is working, and stay still at the centre otherwise. Each
 * lane then shows its input stack, or the recipe result for that input near the end of a cycle.
 * Every part is drawn inside its own matched pair of GlStateManager calls, so its transforms do
 * not carry over into the next part.
 */
package com.telnerio.orecraft.machine.client.tesr.internal;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.tesr.model.internal.ModelBlockCompressorInternals;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedCompressor;
import com.telnerio.orecraft.machine.core.recipe.CompressorRecipes;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedCompressor;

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

public class RendererEnergizedCompressorInternals extends TileEntitySpecialRenderer<TileEntityEnergizedCompressor> {
	
	/**
	 * One model instance is shared by every compressor this renderer draws; it supplies only the
	 * two arm parts, and each is drawn at the 0.0625 (one sixteenth) scale.
	 */
	@SideOnly(Side.CLIENT)
	private ModelBlockCompressorInternals model = new ModelBlockCompressorInternals();
	
	@Override
	public void func_192841_a(TileEntityEnergizedCompressor tileentity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		
		// A null tile entity draws nothing.
		if (tileentity == null) {
			return;
		}
		
		// The block here must be a BlockEnergizedCompressor with FACING, or the property
		// lookup throws.
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		EnumFacing facing = state.func_177229_b(BlockEnergizedCompressor.FACING);
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5F, y + 1.5F, z + 0.5F);
		GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
		// The internals texture is bound before any model part is drawn, so both arm branches
		// below render with it.
		func_147499_a(OrecraftReference.TESR.RESOURCE.TESR_COMPRESSOR_INTERNALS);
		GlStateManager.func_179121_F();
		
		// The arms animate when either lane can compress and has a positive cook time, and
		// hasStored() is true; otherwise both arms rest at the centre.
		if ((tileentity.canCompressOne() && tileentity.getCookTime(0) > 0 && tileentity.hasStored()) || (tileentity.canCompressTwo() && tileentity.getCookTime(1) > 0 && tileentity.hasStored())) {
			
			GlStateManager.func_179094_E();
			
			// Arms slide towards and away from each other while compressing
			double offset = Math.sin(Minecraft.func_71386_F() / 720D) / 20D;
			
			// WEST and EAST move the arms along z; every other facing moves them along x. The left
			// arm starts 0.085 off centre on one side and the right arm 0.085 off on the other.
			if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179137_b(x + 0.5F, y + 1.5F, z + 0.585F + offset);
			} else if (facing.equals(EnumFacing.EAST)) {
				GlStateManager.func_179137_b(x + 0.5F, y + 1.5F, z + 0.415F + offset);
			} else {
				GlStateManager.func_179137_b(x + 0.415F + offset, y + 1.5F, z + 0.5F);
			}
			
			GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
			
			// Only WEST (270) and EAST (90) get a turn about Y; NORTH, SOUTH and the vertical
			// facings keep the model's default heading.
			if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179114_b(270F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.EAST)) {
				GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
			}
			
			model.renderLeftArm(0.0625F);
			
			GlStateManager.func_179121_F();
			
			GlStateManager.func_179094_E();
			
			// The right arm subtracts the offset where the left arm adds it, so they move in
			// opposite directions: for WEST with offset 0.05 the left arm sits at z + 0.635 and
			// the right arm at z + 0.365.
			if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179137_b(x + 0.5F, y + 1.5F, z + 0.415F - offset);
			} else if (facing.equals(EnumFacing.EAST)) {
				GlStateManager.func_179137_b(x + 0.5F, y + 1.5F, z + 0.585F - offset);
			} else {
				GlStateManager.func_179137_b(x + 0.585F - offset, y + 1.5F, z + 0.5F);
			}
			
			GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
			
			if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179114_b(270F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.EAST)) {
				GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
			}
			
			model.renderRightArm(0.0625F);
			
			GlStateManager.func_179121_F();
			
		} else {
			
			// When idle, both arms share one transform at the block centre with no offset.
			GlStateManager.func_179094_E();
			
			GlStateManager.func_179137_b(x + 0.5F, y + 1.5F, z + 0.5F);
			
			GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
			
			if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179114_b(270F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.EAST)) {
				GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
			}
			
			model.renderLeftArm(0.0625F);
			model.renderRightArm(0.0625F);
			
			GlStateManager.func_179121_F();
			
		}
		
		// Near the end of a cycle the result is shown instead of the input
		if (tileentity.getCookTime(0) > tileentity.getCookSpeed() - 10) {
			
			GlStateManager.func_179094_E();
			
			// The result comes from the compressor recipe table.
			ItemStack result = CompressorRecipes.getInstance().getCompressingResult(tileentity.func_70301_a(0));
			
			GlStateManager.func_179137_b(x + 0.5F, y + 0.65F, z + 0.5F);
			
			// Items use their own facing table: SOUTH 180, WEST 90, EAST 270, and no turn for
			// NORTH.
			if (facing.equals(EnumFacing.SOUTH)) {
				GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.WEST)) {
				GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
			} else if (facing.equals(EnumFacing.EAST)) {
				GlStateManager.func_179114_b(270F, 0F, 1F, 0F);
			}
			
			// Block items are drawn at 0.3 scale and kept upright. Other items are lowered
			// further, tipped 90 degrees about X and drawn at 0.2 scale; +0.1 puts lane one on one
			// side of the centre.
			if (result.func_77973_b() instanceof ItemBlock) {
				GlStateManager.func_179109_b(0.1F, -0.05F, 0F);
				GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);
			} else {
				GlStateManager.func_179109_b(0.1F, -0.2F, 0F);
				GlStateManager.func_179114_b(90F, 1F, 0F, 0F);
				GlStateManager.func_179152_a(0.2F, 0.2F, 0.2F);
			}
			
			// The RenderHelper and GlStateManager calls around the item draw are undone in reverse
			// order afterwards, so whatever they change is reset before the closing call.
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
		
		// Lane two repeats lane one but reads cook time 1 and slot 2, and uses -0.1 instead of
		// +0.1, so the two items sit side by side.
		if (tileentity.getCookTime(1) > tileentity.getCookSpeed() - 10) {
			
			GlStateManager.func_179094_E();
			
			ItemStack result = CompressorRecipes.getInstance().getCompressingResult(tileentity.func_70301_a(2));
			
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
