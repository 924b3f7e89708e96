/*
 * Draws the powered fluid crafter's block model each frame and, when slot 0 holds something, an
 * item floating above it. The render method reads the block's FACING from the world once and uses
 * it to turn both the model and the item. It then draws the base and an item stand whose variant
 * depends on getMode(). Near the end of a mode 1 cook it shows the result from
 * FluidProcessorCraftRecipes in place of the input. Each matrix push is paired with a pop, so the
 * model's and the item's transforms never carry over to each other or to later renderers.
 */
package com.telnerio.orecraft.machine.client.tesr;

import com.telnerio.orecraft.machine.client.tesr.model.ModelBlockFluidCrafter;
import com.telnerio.orecraft.machine.core.block.BlockPoweredFluidCrafter;
import com.telnerio.orecraft.machine.core.recipe.FluidProcessorCraftRecipes;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFluidCrafter;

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

@SideOnly(Side.CLIENT)
public class RendererPoweredFluidCrafter extends TileEntitySpecialRenderer<TileEntityPoweredFluidCrafter> {

	/**
	 * Built once in the constructor and reused for every tile entity this renderer draws.
	 */
	@SideOnly(Side.CLIENT)
	private ModelBlockFluidCrafter model;

	@SideOnly(Side.CLIENT)
	public RendererPoweredFluidCrafter() {
		this.model = new ModelBlockFluidCrafter();
	}

	private static final ResourceLocation texture_location = new ResourceLocation(
			"orecraft:textures/tesr/machine/powered/fluidcrafter/fluid_crafter.png");

	/**
	 * x, y and z are the tile's offset from the camera, so every translate below starts from them
	 * rather than from world coordinates.
	 */
	@Override
	public void func_192841_a(TileEntityPoweredFluidCrafter tileentity, double x, double y, double z, float partialTicks,
			int destroyStage, float alpha) {

		// The FACING lookup assumes the state at the tile's position belongs to
		// BlockPoweredFluidCrafter. Any other block fails here.
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		EnumFacing facing = state.func_177229_b(BlockPoweredFluidCrafter.FACING);

		GlStateManager.func_179094_E();

		// Model units run with y pointing down and sit 1.5 blocks above the origin, so the centre
		// offset plus 1.5 and the 180 degree flip about X stand the model upright on its block.
		GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
		GlStateManager.func_179114_b(180, 1.0f, 0, 0);

		this.func_147499_a(texture_location);

		// Culling is off so faces seen from behind still draw, and source-alpha blending lets
		// transparent texture pixels show through. The white colour keeps leftover colour state
		// from tinting the texture.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		// NORTH needs no turn, so it is the model's default orientation; SOUTH, WEST and EAST
		// rotate about Y by 180, 270 and 90 degrees.
		if (facing.equals(EnumFacing.SOUTH)) {
			GlStateManager.func_179114_b(180, 0, 1.0f, 0);
		} else if (facing.equals(EnumFacing.WEST)) {
			GlStateManager.func_179114_b(270, 0, 1.0f, 0);
		} else if (facing.equals(EnumFacing.EAST)) {
			GlStateManager.func_179114_b(90, 0, 1.0f, 0);
		}

		// 0.0625 is 1/16, so each model unit becomes one sixteenth of a block.
		this.model.renderBase(0.0625f);

		if (tileentity.getMode() == 0) {
			this.model.renderItemStand(0.0625f, true);
		} else {
			this.model.renderItemStand(0.0625f, false);
		}

		// The cull and blend flags are restored here because the matrix pop below does not undo GL
		// flags.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);

		GlStateManager.func_179121_F();

		// With a cook speed of 200, the result replaces the input once cook_time passes 190, and
		// only in mode 1 with a non-empty slot 0. Otherwise a non-empty slot 0 is drawn as itself.
		if (tileentity.cook_time > tileentity.getCookSpeed() - 10
				&& tileentity.getMode() == 1
				&& !tileentity.func_70301_a(0).func_190926_b()) {
			GlStateManager.func_179094_E();

			ItemStack result = FluidProcessorCraftRecipes.getInstance().getRecipeResult(tileentity.func_70301_a(0));

			// The item is placed from the block's corner, not its centre. For NORTH it ends at x
			// 0.5, y 0.65 (1.0 minus 0.35) and z 0.25; each other facing moves it to the matching
			// side and turns it by that facing's angle.
			GlStateManager.func_179137_b(x, y - 0.35, z);
			if (facing.equals(EnumFacing.NORTH))
				GlStateManager.func_179109_b(0.50f, 1.0f, 0.25f);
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
			// Attributes are saved before the item draws and restored after it, so state changed
			// by item rendering stays inside this block. Standard item lighting is off during the
			// draw and back on afterwards.
			GlStateManager.func_179123_a();

			RenderHelper.func_74518_a();
			Minecraft.func_71410_x().func_175599_af().func_181564_a(result,
					ItemCameraTransforms.TransformType.FIXED);
			RenderHelper.func_74519_b();

			GlStateManager.func_179099_b();

			GlStateManager.func_179121_F();
		} else if (!tileentity.func_70301_a(0).func_190926_b()) {
			GlStateManager.func_179094_E();

			GlStateManager.func_179137_b(x, y - 0.35f, z);
			if (facing.equals(EnumFacing.NORTH))
				GlStateManager.func_179109_b(0.50f, 1.0f, 0.25f);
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
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(0),
					ItemCameraTransforms.TransformType.FIXED);
			RenderHelper.func_74519_b();

			GlStateManager.func_179099_b();

			GlStateManager.func_179121_F();
		}
	}
}
