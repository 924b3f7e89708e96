/*
 * Draws the moving insides of the energized furnace for one tile entity each frame: a coil model
 * drawn lit or unlit by the machine's smelting state, and up to two floating items, one per lane.
 * Lane one reads cook time 0 and slot 0; lane two reads cook time 1 and slot 2. Each lane shows
 * its input stack until its cook time comes within 10 of getCookSpeed(), then shows the
 * furnace-recipe result of that input instead. The block's FACING value turns the items along with
 * the block.
 */
package com.telnerio.orecraft.machine.client.tesr.internal;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.tesr.model.internal.ModelBlockFurnaceInternals;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedFurnace;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class RendererEnergizedFurnaceInternals extends TileEntitySpecialRenderer<TileEntityEnergizedFurnace>
{
	/**
	 * One model instance is built per renderer and reused for every furnace it draws; the 0.0625
	 * passed to its render calls is 1/16.
	 */
	@SideOnly(Side.CLIENT)
	private ModelBlockFurnaceInternals model = new ModelBlockFurnaceInternals();

	@Override
	public void func_192841_a(TileEntityEnergizedFurnace tileentity, double x, double y, double z, float partialTicks,
			int destroyStage, float alpha)
	{
		// A null tile entity draws nothing and skips every state change below.
		if (tileentity == null)
			return;

		// The block here must be a BlockEnergizedFurnace with a FACING value; any other block
		// makes the property lookup throw.
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		EnumFacing facing = state.func_177229_b(BlockEnergizedFurnace.FACING);

		// Each drawing group opens with func_179094_E and closes with func_179121_F; keep the
		// pairs balanced when adding branches, so one part's translation and turns do not carry
		// into the next part or out of this method.
		GlStateManager.func_179094_E();
		// The x and z offsets of 0.5 center on the block; the 1.5 lift is paired with the
		// 180-degree turn about x on the next line, so change them together.
		GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
		GlStateManager.func_179114_b(180.0f, 1.0f, 0.0f, 0.0f);
		this.func_147499_a(OrecraftReference.TESR.RESOURCE.TESR_FURNACE_INTERNALS);

		// Color is reset to opaque white before the coils draw.
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		// The coils show as on when either lane can smelt and has a positive cook time while
		// hasStored() is true; with hasStored() false they stay off even mid-cook.
		if ((tileentity.canSmeltOne() && tileentity.getCookTime(0) > 0 && tileentity.hasStored())
				|| (tileentity.canSmeltTwo() && tileentity.getCookTime(1) > 0 && tileentity.hasStored()))
		{
			model.renderCoilsOn(0.0625f);
		} else
		{
			model.renderCoilsOff(0.0625f);
		}

		GlStateManager.func_179121_F();

		// The threshold is cook speed minus 10: with a cook speed of 200, the result shows for
		// cook times 191 and up; below that, slot 0's input shows if the slot holds anything.
		if (tileentity.getCookTime(0) > tileentity.getCookSpeed() - 10)
		{
			GlStateManager.func_179094_E();

			// The result is looked up from slot 0's current contents by the furnace recipes, not
			// read from an output slot.
			ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(tileentity.func_70301_a(0));

			GlStateManager.func_179137_b(x + 0.5, y + .65, z + .5);

			// NORTH needs no turn; SOUTH, WEST and EAST turn about the vertical axis by 180, 90
			// and 270 degrees so the item turns with the block.
			if (facing.equals(EnumFacing.SOUTH))
				GlStateManager.func_179114_b(180, 0, 1, 0f);
			else if (facing.equals(EnumFacing.WEST))
				GlStateManager.func_179114_b(90, 0f, 1f, 0f);
			else if (facing.equals(EnumFacing.EAST))
				GlStateManager.func_179114_b(270, 0f, 1f, 0f);

			// Block items stand upright at 0.3 scale; other items are laid flat by a 90-degree
			// turn about x, drawn at 0.2 scale and 0.15 lower. The 0.1 x shift puts lane one to
			// one side of center; lane two uses -0.1.
			if (result.func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0.1f, -0.05f, 0f);
				GlStateManager.func_179152_a(.3f, .3f, .3f);
			} else
			{
				GlStateManager.func_179109_b(0.1f, -0.2f, 0f);
				GlStateManager.func_179114_b(90f, 1f, 0f, 0f);
				GlStateManager.func_179152_a(.2f, .2f, .2f);
			}

			// The two calls before the item draw are matched by func_74519_b and func_179099_b
			// after it, in reverse order; keep them paired so settings changed for the item do not
			// reach later drawing.
			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();

			Minecraft.func_71410_x().func_175599_af().func_181564_a(result,
					ItemCameraTransforms.TransformType.FIXED);

			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			GlStateManager.func_179121_F();
		} else if (!tileentity.func_70301_a(0).func_190926_b())
		{
			GlStateManager.func_179094_E();

			GlStateManager.func_179137_b(x + 0.5, y + .65, z + .5);

			if (facing.equals(EnumFacing.SOUTH))
				GlStateManager.func_179114_b(180, 0, 1, 0f);
			else if (facing.equals(EnumFacing.WEST))
				GlStateManager.func_179114_b(90, 0f, 1f, 0f);
			else if (facing.equals(EnumFacing.EAST))
				GlStateManager.func_179114_b(270, 0f, 1f, 0f);

			if (tileentity.func_70301_a(0).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0.1f, -0.05f, 0f);
				GlStateManager.func_179152_a(.3f, .3f, .3f);
			} else
			{
				GlStateManager.func_179109_b(0.1f, -0.2f, 0f);
				GlStateManager.func_179114_b(90f, 1f, 0f, 0f);
				GlStateManager.func_179152_a(.2f, .2f, .2f);
			}

			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();

			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(0),
					ItemCameraTransforms.TransformType.FIXED);

			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			GlStateManager.func_179121_F();
		}

		// Lane two repeats lane one with cook time index 1 and slot 2, shifted to x -0.1 instead
		// of 0.1.
		if (tileentity.getCookTime(1) > tileentity.getCookSpeed() - 10)
		{
			GlStateManager.func_179094_E();

			ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(tileentity.func_70301_a(2));

			GlStateManager.func_179137_b(x + 0.5, y + .65, z + .5);

			if (facing.equals(EnumFacing.SOUTH))
				GlStateManager.func_179114_b(180, 0, 1, 0f);
			else if (facing.equals(EnumFacing.WEST))
				GlStateManager.func_179114_b(90, 0f, 1f, 0f);
			else if (facing.equals(EnumFacing.EAST))
				GlStateManager.func_179114_b(270, 0f, 1f, 0f);

			if (result.func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(-0.1f, -0.05f, 0f);
				GlStateManager.func_179152_a(.3f, .3f, .3f);
			} else
			{
				GlStateManager.func_179109_b(-0.1f, -0.2f, 0f);
				GlStateManager.func_179114_b(90f, 1f, 0f, 0f);
				GlStateManager.func_179152_a(.2f, .2f, .2f);
			}

			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();

			Minecraft.func_71410_x().func_175599_af().func_181564_a(result,
					ItemCameraTransforms.TransformType.FIXED);

			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			GlStateManager.func_179121_F();

		} else if (!tileentity.func_70301_a(2).func_190926_b())
		{
			GlStateManager.func_179094_E();

			GlStateManager.func_179137_b(x + 0.5, y + .65, z + .5);

			if (facing.equals(EnumFacing.SOUTH))
				GlStateManager.func_179114_b(180, 0, 1, 0f);
			else if (facing.equals(EnumFacing.WEST))
				GlStateManager.func_179114_b(90, 0f, 1f, 0f);
			else if (facing.equals(EnumFacing.EAST))
				GlStateManager.func_179114_b(270, 0f, 1f, 0f);

			if (tileentity.func_70301_a(2).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(-0.1f, -0.05f, 0f);
				GlStateManager.func_179152_a(.3f, .3f, .3f);
			} else
			{
				GlStateManager.func_179109_b(-0.1f, -0.2f, 0f);
				GlStateManager.func_179114_b(90f, 1f, 0f, 0f);
				GlStateManager.func_179152_a(.2f, .2f, .2f);
			}

			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();

			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(2),
					ItemCameraTransforms.TransformType.FIXED);

			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			GlStateManager.func_179121_F();
		}

	}
}
