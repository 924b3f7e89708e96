/*
 * Draws the grinder's insides for one tile entity each frame: three teeth parts, each placed and
 * turned by the block's FACING value and spun about its own axis while the machine is grinding,
 * and one floating item from slot 0. The item is the raw input until cook time 0 comes within 10
 * of getCookSpeed(), then the grinder-recipe result of that input. Each part is drawn inside its
 * own func_179094_E/func_179121_F pair, so the facing turns for one part do not affect the next.
 */
package com.telnerio.orecraft.machine.client.tesr.internal;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.tesr.model.internal.ModelBlockGrinderInternals;
import com.telnerio.orecraft.machine.core.block.BlockEnergizedGrinder;
import com.telnerio.orecraft.machine.core.recipe.GrinderRecipes;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedGrinder;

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

public class RendererEnergizedGrinderInternals extends TileEntitySpecialRenderer<TileEntityEnergizedGrinder>
{
	/**
	 * One model instance is built per renderer and reused for every grinder it draws; the 0.0625
	 * passed to its render calls is 1/16.
	 */
	@SideOnly(Side.CLIENT)
	private ModelBlockGrinderInternals model = new ModelBlockGrinderInternals();

	@Override
	public void func_192841_a(TileEntityEnergizedGrinder tileentity, double x, double y, double z,
			float partialTicks, int destroyStage, float alpha)
	{
		// A null tile entity draws nothing and skips every state change below.
		if (tileentity == null)
			return;

		// The block here must be a BlockEnergizedGrinder with a FACING value; any other block
		// makes the property lookup throw.
		IBlockState state = tileentity.func_145831_w().func_180495_p(tileentity.func_174877_v());
		EnumFacing facing = state.func_177229_b(BlockEnergizedGrinder.FACING);

		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
		GlStateManager.func_179114_b(180.0f, 1.0f, 0.0f, 0.0f);
		this.func_147499_a(OrecraftReference.TESR.RESOURCE.TESR_GRINDER_INTERNALS);

		// Color is reset to opaque white before the teeth draw.
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		if (facing.equals(EnumFacing.SOUTH))
			GlStateManager.func_179114_b(180f, 0f, 1f, 0f);
		else if (facing.equals(EnumFacing.WEST))
			GlStateManager.func_179114_b(270f, 0f, 1f, 0f);
		else if (facing.equals(EnumFacing.EAST))
			GlStateManager.func_179114_b(90f, 0f, 1f, 0f);

		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();

		// First teeth part: NORTH and SOUTH place it at x 0.785 (0.5 + 0.285), WEST at z 0.215 and
		// EAST at z 0.785; each facing other than NORTH also turns it about the vertical axis and
		// flips it 180 degrees about x. These are separate ifs, which act like an else chain
		// because facing holds one value.
		if (facing.equals(EnumFacing.NORTH))
			GlStateManager.func_179137_b(x + .785, y + 0.62, z + 0.5);
		if (facing.equals(EnumFacing.SOUTH))
		{
			GlStateManager.func_179137_b(x + .785, y + 0.62, z + 0.5);
			GlStateManager.func_179114_b(180f, 0f, 1f, 0f);
			GlStateManager.func_179114_b(180f, 1f, 0f, 0f);
		}

		if (facing.equals(EnumFacing.WEST))
		{
			GlStateManager.func_179137_b(x + 0.5, y + 0.62, z + 0.215);
			GlStateManager.func_179114_b(270f, 0f, 1f, 0f);
			GlStateManager.func_179114_b(180f, 1f, 0f, 0f);
		}

		if (facing.equals(EnumFacing.EAST))
		{
			GlStateManager.func_179137_b(x + 0.5, y + 0.62, z + 0.785);
			GlStateManager.func_179114_b(90f, 0f, 1f, 0f);
			GlStateManager.func_179114_b(180f, 1f, 0f, 0f);
		}

		// The teeth spin only when either lane can grind and has a positive cook time while
		// hasStored() is true. The angle is func_71386_F() / 720 * 120, one sixth of that value in
		// degrees: a value of 7200 gives 1200 degrees. The same test and angle repeat for all
		// three parts so they turn in step.
		if ((tileentity.canGrindOne() && tileentity.getCookTime(0) > 0 && tileentity.hasStored())
				|| (tileentity.canGrindTwo() && tileentity.getCookTime(1) > 0 && tileentity.hasStored()))
		{
			GlStateManager.func_179114_b((Minecraft.func_71386_F() / 720.0f) * 120, 0f, 0f, 1f);
		}

		model.renderLeftTeeth(0.0625f);

		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();

		// The second part sits mirrored across the block center from the first, at 0.215 where the
		// first used 0.785 and the reverse, with the same per-facing turns.
		if (facing.equals(EnumFacing.NORTH))
			GlStateManager.func_179137_b(x + .215, y + 0.62, z + .5);
		else if (facing.equals(EnumFacing.SOUTH))
		{
			GlStateManager.func_179137_b(x + .215, y + 0.62, z + .5);
			GlStateManager.func_179114_b(180f, 0f, 1f, 0f);
			GlStateManager.func_179114_b(180f, 1f, 0f, 0f);
		}

		else if (facing.equals(EnumFacing.WEST))
		{
			GlStateManager.func_179137_b(x + 0.5, y + 0.62, z + 0.785);
			GlStateManager.func_179114_b(270f, 0f, 1f, 0f);
			GlStateManager.func_179114_b(180f, 1f, 0f, 0f);
		} else if (facing.equals(EnumFacing.EAST))
		{
			GlStateManager.func_179137_b(x + 0.5, y + 0.62, z + 0.215);
			GlStateManager.func_179114_b(90f, 0f, 1f, 0f);
			GlStateManager.func_179114_b(180f, 1f, 0f, 0f);
		}

		// This extra 180-degree flip about x applies to every facing; for SOUTH, WEST and EAST it
		// follows the facing branch's own 180-degree x flip, so the two add to 360 and cancel,
		// while NORTH is left with a single flip.
		GlStateManager.func_179114_b(180f, 1f, 0f, 0f);

		if ((tileentity.canGrindOne() && tileentity.getCookTime(0) > 0 && tileentity.hasStored())
				|| (tileentity.canGrindTwo() && tileentity.getCookTime(1) > 0 && tileentity.hasStored()))
		{
			GlStateManager.func_179114_b((Minecraft.func_71386_F() / 720.0f) * 120, 0f, 0f, 1f);
		}

		model.renderRightTeeth(0.0625f);
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();

		// The third part reuses renderLeftTeeth on the axis the first two do not use: z 0.785 for
		// NORTH and 0.215 for SOUTH, x 0.785 for WEST and 0.215 for EAST, each with its own turns.
		if (facing.equals(EnumFacing.NORTH))
		{
			GlStateManager.func_179137_b(x + 0.5, y + 0.62, z + .785);
			GlStateManager.func_179114_b(180f, 0f, 0f, 1f);
		} else if (facing.equals(EnumFacing.SOUTH))
			GlStateManager.func_179137_b(x + 0.5, y + 0.62, z + .215);
		else if (facing.equals(EnumFacing.WEST))
		{
			GlStateManager.func_179137_b(x + .785, y + 0.62, z + 0.5);
			GlStateManager.func_179114_b(270f, 0f, 1f, 0f);

		} else if (facing.equals(EnumFacing.EAST))
		{
			GlStateManager.func_179137_b(x + .215, y + 0.62, z + 0.5);
			GlStateManager.func_179114_b(90f, 0f, 1f, 0f);
			GlStateManager.func_179114_b(180f, 1f, 0f, 0f);
		}

		// This quarter turn about the vertical axis applies to every facing, after the facing
		// branch's own turns.
		GlStateManager.func_179114_b(90f, 0f, 1f, 0f);

		if ((tileentity.canGrindOne() && tileentity.getCookTime(0) > 0 && tileentity.hasStored())
				|| (tileentity.canGrindTwo() && tileentity.getCookTime(1) > 0 && tileentity.hasStored()))
		{
			GlStateManager.func_179114_b((Minecraft.func_71386_F() / 720.0f) * 120, 0f, 0f, 1f);
		}

		model.renderLeftTeeth(0.0625f);
		GlStateManager.func_179121_F();

		// The result branch also requires slot 0 to be non-empty, so an empty slot never reaches
		// the recipe lookup; with a cook speed of 200 the result shows for cook times 191 and up.
		if (tileentity.getCookTime(0) > tileentity.getCookSpeed() - 10 && !tileentity.func_70301_a(0).func_190926_b())
		{
			// Only slot 0 is drawn; cook time 1 can spin the teeth, but no second item is shown.
			ItemStack result = GrinderRecipes.getInstance().getGrindingResult(tileentity.func_70301_a(0));
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x + 0.5, y + .65, z + 0.5);

			if (facing.equals(EnumFacing.SOUTH))
				GlStateManager.func_179114_b(180, 0, 1, 0f);
			else if (facing.equals(EnumFacing.WEST))
				GlStateManager.func_179114_b(90, 0f, 1f, 0f);
			else if (facing.equals(EnumFacing.EAST))
				GlStateManager.func_179114_b(270, 0f, 1f, 0f);
			// Block items stand upright at 0.6 scale; other items are laid flat by a 90-degree
			// turn about x, drawn at 0.4 scale and 0.15 lower. There is no x shift, so the item
			// sits at the block center.
			if (result.func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0f, -0.05f, 0f);
				GlStateManager.func_179152_a(.6f, .6f, .6f);
			} else
			{
				GlStateManager.func_179109_b(0f, -0.2f, 0f);
				GlStateManager.func_179114_b(90f, 1f, 0f, 0f);
				GlStateManager.func_179152_a(.4f, .4f, .4f);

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
			// Reached when cook time 0 is below the threshold and slot 0 holds an item; the raw
			// input is drawn with the same placement rules as the result.
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x + 0.5, y + .65, z + 0.5);

			if (facing.equals(EnumFacing.SOUTH))
				GlStateManager.func_179114_b(180, 0, 1, 0f);
			if (facing.equals(EnumFacing.WEST))
				GlStateManager.func_179114_b(90, 0, 1f, 0f);
			if (facing.equals(EnumFacing.EAST))
				GlStateManager.func_179114_b(270, 0, 1f, 0f);

			if (tileentity.func_70301_a(0).func_77973_b() instanceof ItemBlock)
			{
				GlStateManager.func_179109_b(0f, -0.05f, 0f);
				GlStateManager.func_179152_a(.6f, .6f, .6f);
			} else
			{
				GlStateManager.func_179109_b(0f, -0.2f, 0f);
				GlStateManager.func_179114_b(90f, 1f, 0f, 0f);
				GlStateManager.func_179152_a(.4f, .4f, .4f);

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
