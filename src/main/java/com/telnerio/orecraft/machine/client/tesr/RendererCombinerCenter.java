/*
 * Draws a combiner centre block on the client: three model parts, the item in its slot 0, and
 * beams to pedestals around it. func_192841_a draws the top and bottom centre parts, turning them
 * in opposite directions with time while canCombine() is true and holding them still otherwise,
 * and then the base and the held item. Only while canCombine() is true does it add beams, each
 * coloured by getColour. getColour checks eight fixed positions at the centre's height, three
 * blocks out along each axis and two along each diagonal. When all eight hold pedestals in one of
 * five fill patterns, it asks CombinerCraftingHandler for a colour, and otherwise it gives white.
 */
package com.telnerio.orecraft.machine.client.tesr;

import com.google.common.collect.Lists;
import com.telnerio.orecraft.machine.client.tesr.model.internal.ModelBlockCombinerCenterInternals;
import com.telnerio.orecraft.machine.core.recipe.CombinerCraftingHandler;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerCenter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerPedestal;
import com.telnerio.zeherlib.api.tesr.EnumTESRColour;
import com.telnerio.zeherlib.api.tesr.TESRUtil;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Client-only renderer. One instance keeps one model and draws whichever TileEntityCombinerCenter
 * each call passes in.
 */
@SideOnly(Side.CLIENT)
public class RendererCombinerCenter extends TileEntitySpecialRenderer<TileEntityCombinerCenter> {
	/**
	 * Built once in the constructor and reused on every call. The top, bottom and base parts all
	 * come from this one model and are drawn with texture_location.
	 */
	@SideOnly(Side.CLIENT)
	private ModelBlockCombinerCenterInternals model;

	@SideOnly(Side.CLIENT)
	public RendererCombinerCenter() {
		this.model = new ModelBlockCombinerCenterInternals();
	}
	/**
	 * The single texture bound before each of the model draws below; the held item and the beams
	 * do not use it.
	 */
	private static final ResourceLocation texture_location = new ResourceLocation("orecraft:textures/tesr/machine/combiner/internals.png");

	/**
	 * Draws in a fixed order: centre parts, then base, then the held item, then the beams. Model
	 * parts and the item are placed from the x, y, z arguments.
	 */
	@Override
	public void func_192841_a(TileEntityCombinerCenter tileentity, final double x, final double y, final double z, final float partialTicks, final int destroyStage, final float alpha) {
		// With no tile entity nothing is drawn at all, including the base and the beams.
		if (tileentity == null) {
			return;
		}
		// canCombine() chooses between two separately turned centre parts and two still ones drawn
		// together. Either way, each func_179094_E here has a matching func_179121_F, so the
		// transforms of one part do not carry into the next.
		if (tileentity.canCombine()) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
			GlStateManager.func_179114_b(180.0f, 1.0f, 0.0f, 0.0f);
			this.func_147499_a(texture_location);
			// The turn angle grows with Minecraft.func_71386_F(). For example, at a value of 7200
			// it is 7200 / 720 * 40 = 400. It is recomputed every frame, so it needs no stored
			// state.
			GlStateManager.func_179114_b(Minecraft.func_71386_F() / 720.0f * 40.0f, 0.0f, 1.0f, 0.0f);
			// Alpha testing is switched off only around the model draw and switched on again
			// after it, so later rendering finds it enabled.
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			this.model.renderTopCenter(0.0625f);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
			GlStateManager.func_179114_b(180.0f, 1.0f, 0.0f, 0.0f);
			this.func_147499_a(texture_location);
			// The same angle negated, so the bottom part turns the opposite way at the same rate:
			// at 7200 it gets -400 while the top gets 400.
			GlStateManager.func_179114_b(-(Minecraft.func_71386_F() / 720.0f * 40.0f), 0.0f, 1.0f, 0.0f);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			this.model.renderBottomCenter(0.0625f);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GlStateManager.func_179121_F();
		} else {
			// When the centre cannot combine, both parts share one transform with no time-based
			// turn, so they stay still and line up with each other.
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
			GlStateManager.func_179114_b(180.0f, 1.0f, 0.0f, 0.0f);
			this.func_147499_a(texture_location);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			this.model.renderTopCenter(0.0625f);
			this.model.renderBottomCenter(0.0625f);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GlStateManager.func_179121_F();
		}

		// The base is drawn in every case after the centre parts, with the fixed 180 turn only and
		// no time-based angle.
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5, y + 1.5, z + 0.5);
		GlStateManager.func_179114_b(180.0f, 1.0f, 0.0f, 0.0f);
		this.func_147499_a(texture_location);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		this.model.renderBase(0.0625f);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GlStateManager.func_179121_F();

		// The world comes from the client Minecraft instance and is used both for the neighbour
		// lookups here and inside getColour.
		World world = Minecraft.func_71410_x().field_71441_e;
		BlockPos pos = tileentity.func_174877_v();

		// The same eight offsets appear in getColour and must stay in step with it. For pos (10,
		// 64, 10): n is (10, 64, 7), e is (13, 64, 10), ne is (12, 64, 8) and sw is (8, 64, 12).
		TileEntity tile_n = world.func_175625_s(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 3));
		TileEntity tile_s = world.func_175625_s(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 3));
		TileEntity tile_e = world.func_175625_s(new BlockPos(pos.func_177958_n() + 3, pos.func_177956_o(), pos.func_177952_p()));
		TileEntity tile_w = world.func_175625_s(new BlockPos(pos.func_177958_n() - 3, pos.func_177956_o(), pos.func_177952_p()));
		TileEntity tile_ne = world.func_175625_s(new BlockPos(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p() - 2));
		TileEntity tile_nw = world.func_175625_s(new BlockPos(pos.func_177958_n() - 2, pos.func_177956_o(), pos.func_177952_p() - 2));
		TileEntity tile_se = world.func_175625_s(new BlockPos(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p() + 2));
		TileEntity tile_sw = world.func_175625_s(new BlockPos(pos.func_177958_n() - 2, pos.func_177956_o(), pos.func_177952_p() + 2));

		// Slot 0 is the only slot drawn. The beam checks below use the literal 0 for the same
		// slot.
		int slot = 0;

		if (!tileentity.func_70301_a(slot).func_190926_b()) {
			GlStateManager.func_179094_E();
			// The held item sits 1.0 above y, half a block lower than the 1.5 used for the model
			// parts.
			GlStateManager.func_179137_b(x + 0.5, y + 1.0, z + 0.5);
			// The held item turns at 100 / pi for each 720 of the same value, slightly slower
			// than the centre parts at 40.
			GlStateManager.func_179114_b(Minecraft.func_71386_F() / 720.0f * (float) (100 / Math.PI), 0.0f, 1.0f, 0.0f);
			// Stacks whose item is an ItemBlock are scaled to 0.8 and all others to 0.5.
			if (tileentity.func_70301_a(slot).func_77973_b() instanceof ItemBlock) {
				GlStateManager.func_179152_a(0.8f, 0.8f, 0.8f);
			} else {
				GlStateManager.func_179152_a(0.5f, 0.5f, 0.5f);
			}
			// The func_179123_a / func_179099_b pair and the RenderHelper pair inside it bracket
			// only the item draw, so their state changes end before the beams are drawn.
			GlStateManager.func_179123_a();
			RenderHelper.func_74518_a();
			// The stack is drawn with the FIXED camera transform, inside the scale and turn set
			// above.
			Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(slot), ItemCameraTransforms.TransformType.FIXED);
			RenderHelper.func_74519_b();
			GlStateManager.func_179099_b();
			GlStateManager.func_179121_F();
		}
		// Beams appear only while the centre can combine. Their coordinates are built from pos,
		// the block's world position, not from the x, y, z offsets used for the model and item.
		if (tileentity.canCombine()) {
			if (!tileentity.func_70301_a(0).func_190926_b() && tileentity.func_70301_a(0).func_77973_b() instanceof ItemBlock) {
				// getColour is called once per beam, so each beam repeats the eight lookups and
				// the recipe search. An ItemBlock in slot 0 gets four beams from the corners at
				// (0.095 or 0.905, 0.58, 0.095 or 0.905) that meet at (0.5, 1, 0.5) above the
				// centre.
				TESRUtil.renderLaser(pos.func_177958_n() + 0.095f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.095f, pos.func_177958_n() + 0.5f, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5f, 80.0, 1.0f, 0.035f,
						getColour(tileentity, world, pos));
				TESRUtil.renderLaser(pos.func_177958_n() + 0.905f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.095f, pos.func_177958_n() + 0.5f, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5f, 80.0, 1.0f, 0.035f,
						getColour(tileentity, world, pos));
				TESRUtil.renderLaser(pos.func_177958_n() + 0.095f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.905f, pos.func_177958_n() + 0.5f, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5f, 80.0, 1.0f, 0.035f,
						getColour(tileentity, world, pos));
				TESRUtil.renderLaser(pos.func_177958_n() + 0.905f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.905f, pos.func_177958_n() + 0.5f, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5f, 80.0, 1.0f, 0.035f,
						getColour(tileentity, world, pos));
			} else if (!tileentity.func_70301_a(0).func_190926_b()) {
				// Any other non-empty stack gets four beams along the edges between the same four
				// corner points, forming a square outline at height 0.58. An empty slot 0 gets
				// none of these corner beams.
				TESRUtil.renderLaser(pos.func_177958_n() + 0.095f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.095f, pos.func_177958_n() + 0.905f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.095f, 80.0, 1.0f, 0.035f,
						getColour(tileentity, world, pos));
				TESRUtil.renderLaser(pos.func_177958_n() + 0.095f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.095f, pos.func_177958_n() + 0.095f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.905f, 80.0, 1.0f, 0.035f,
						getColour(tileentity, world, pos));
				TESRUtil.renderLaser(pos.func_177958_n() + 0.905f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.905f, pos.func_177958_n() + 0.095f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.905f, 80.0, 1.0f, 0.035f,
						getColour(tileentity, world, pos));
				TESRUtil.renderLaser(pos.func_177958_n() + 0.905f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.905f, pos.func_177958_n() + 0.905f, pos.func_177956_o() + 0.58f, pos.func_177952_p() + 0.095f, 80.0, 1.0f, 0.035f,
						getColour(tileentity, world, pos));
			}
			// Each pedestal beam runs from (0.5, 0.45, 0.5) on the centre to (0.5, 0.15, 0.5) on
			// the pedestal. It is drawn as soon as that one pedestal holds an item, even when
			// getColour gives white because not all eight positions are pedestals. Cardinal beams
			// are 0.1 wide, diagonal beams 0.05.
			if ((tile_n != null) && ((tile_n instanceof TileEntityCombinerPedestal)) && !((TileEntityCombinerPedestal) tile_n).func_70301_a(0).func_190926_b()) {
				TESRUtil.renderLaser(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.45, pos.func_177952_p() + 0.5, tile_n.func_174877_v().func_177958_n() + 0.5, tile_n.func_174877_v().func_177956_o() + 0.15,
						tile_n.func_174877_v().func_177952_p() + 0.5, 80.0, 1.0f, 0.1f, getColour(tileentity, world, pos));
			}
			if ((tile_s != null) && ((tile_s instanceof TileEntityCombinerPedestal)) && !((TileEntityCombinerPedestal) tile_s).func_70301_a(0).func_190926_b()) {
				TESRUtil.renderLaser(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.45, pos.func_177952_p() + 0.5, tile_s.func_174877_v().func_177958_n() + 0.5, tile_s.func_174877_v().func_177956_o() + 0.15,
						tile_s.func_174877_v().func_177952_p() + 0.5, 80.0, 1.0f, 0.1f, getColour(tileentity, world, pos));
			}
			if ((tile_e != null) && ((tile_e instanceof TileEntityCombinerPedestal)) && !((TileEntityCombinerPedestal) tile_e).func_70301_a(0).func_190926_b()) {
				TESRUtil.renderLaser(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.45, pos.func_177952_p() + 0.5, tile_e.func_174877_v().func_177958_n() + 0.5, tile_e.func_174877_v().func_177956_o() + 0.15,
						tile_e.func_174877_v().func_177952_p() + 0.5, 80.0, 1.0f, 0.1f, getColour(tileentity, world, pos));
			}
			if ((tile_w != null) && ((tile_w instanceof TileEntityCombinerPedestal)) && !((TileEntityCombinerPedestal) tile_w).func_70301_a(0).func_190926_b()) {
				TESRUtil.renderLaser(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.45, pos.func_177952_p() + 0.5, tile_w.func_174877_v().func_177958_n() + 0.5, tile_w.func_174877_v().func_177956_o() + 0.15,
						tile_w.func_174877_v().func_177952_p() + 0.5, 80.0, 1.0f, 0.1f, getColour(tileentity, world, pos));
			}
			if ((tile_ne != null) && ((tile_ne instanceof TileEntityCombinerPedestal)) && !((TileEntityCombinerPedestal) tile_ne).func_70301_a(0).func_190926_b()) {
				TESRUtil.renderLaser(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.45, pos.func_177952_p() + 0.5, tile_ne.func_174877_v().func_177958_n() + 0.5, tile_ne.func_174877_v().func_177956_o() + 0.15,
						tile_ne.func_174877_v().func_177952_p() + 0.5, 80.0, 1.0f, 0.05f, getColour(tileentity, world, pos));
			}
			if ((tile_nw != null) && ((tile_nw instanceof TileEntityCombinerPedestal)) && !((TileEntityCombinerPedestal) tile_nw).func_70301_a(0).func_190926_b()) {
				TESRUtil.renderLaser(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.45, pos.func_177952_p() + 0.5, tile_nw.func_174877_v().func_177958_n() + 0.5, tile_nw.func_174877_v().func_177956_o() + 0.15,
						tile_nw.func_174877_v().func_177952_p() + 0.5, 80.0, 1.0f, 0.05f, getColour(tileentity, world, pos));
			}
			if ((tile_se != null) && ((tile_se instanceof TileEntityCombinerPedestal)) && !((TileEntityCombinerPedestal) tile_se).func_70301_a(0).func_190926_b()) {
				TESRUtil.renderLaser(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.45, pos.func_177952_p() + 0.5, tile_se.func_174877_v().func_177958_n() + 0.5, tile_se.func_174877_v().func_177956_o() + 0.15,
						tile_se.func_174877_v().func_177952_p() + 0.5, 80.0, 1.0f, 0.05f, getColour(tileentity, world, pos));
			}
			if ((tile_sw != null) && ((tile_sw instanceof TileEntityCombinerPedestal)) && !((TileEntityCombinerPedestal) tile_sw).func_70301_a(0).func_190926_b()) {
				TESRUtil.renderLaser(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.45, pos.func_177952_p() + 0.5, tile_sw.func_174877_v().func_177958_n() + 0.5, tile_sw.func_174877_v().func_177956_o() + 0.15,
						tile_sw.func_174877_v().func_177952_p() + 0.5, 80.0, 1.0f, 0.05f, getColour(tileentity, world, pos));
			}
		}
	}

	/**
	 * Returns the beam colour as a float array. It re-reads the eight neighbour positions instead
	 * of taking them from the caller, so it can be called on its own with just a world and
	 * position.
	 */
	public float[] getColour(TileEntityCombinerCenter tileentity, World world, BlockPos pos) {
		TileEntity tile_n = world.func_175625_s(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 3));
		TileEntity tile_s = world.func_175625_s(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 3));
		TileEntity tile_e = world.func_175625_s(new BlockPos(pos.func_177958_n() + 3, pos.func_177956_o(), pos.func_177952_p()));
		TileEntity tile_w = world.func_175625_s(new BlockPos(pos.func_177958_n() - 3, pos.func_177956_o(), pos.func_177952_p()));
		TileEntity tile_ne = world.func_175625_s(new BlockPos(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p() - 2));
		TileEntity tile_nw = world.func_175625_s(new BlockPos(pos.func_177958_n() - 2, pos.func_177956_o(), pos.func_177952_p() - 2));
		TileEntity tile_se = world.func_175625_s(new BlockPos(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p() + 2));
		TileEntity tile_sw = world.func_175625_s(new BlockPos(pos.func_177958_n() - 2, pos.func_177956_o(), pos.func_177952_p() + 2));
		// All eight positions must hold pedestals. instanceof is false for a null tile, so an
		// empty position falls straight through to white at the end.
		if ((tile_n instanceof TileEntityCombinerPedestal) && (tile_s instanceof TileEntityCombinerPedestal) && (tile_e instanceof TileEntityCombinerPedestal) && (tile_w instanceof TileEntityCombinerPedestal)
				&& (tile_ne instanceof TileEntityCombinerPedestal) && (tile_nw instanceof TileEntityCombinerPedestal) && (tile_se instanceof TileEntityCombinerPedestal) && (tile_sw instanceof TileEntityCombinerPedestal)) {
			// Only slot 0 of each pedestal is read; which stacks are empty decides which of the
			// five patterns below applies.
			ItemStack stack_n = ((TileEntityCombinerPedestal) tile_n).func_70301_a(0);
			ItemStack stack_s = ((TileEntityCombinerPedestal) tile_s).func_70301_a(0);
			ItemStack stack_e = ((TileEntityCombinerPedestal) tile_e).func_70301_a(0);
			ItemStack stack_w = ((TileEntityCombinerPedestal) tile_w).func_70301_a(0);
			ItemStack stack_ne = ((TileEntityCombinerPedestal) tile_ne).func_70301_a(0);
			ItemStack stack_nw = ((TileEntityCombinerPedestal) tile_nw).func_70301_a(0);
			ItemStack stack_se = ((TileEntityCombinerPedestal) tile_se).func_70301_a(0);
			ItemStack stack_sw = ((TileEntityCombinerPedestal) tile_sw).func_70301_a(0);

			/**
			 * NORTH + SOUTH ONLY
			 */
			if (!stack_n.func_190926_b() && !stack_s.func_190926_b() && stack_e.func_190926_b() && stack_w.func_190926_b()
					&& stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b()) {

				// Pattern one: only north and south hold items. For example, with stacks on n and
				// s and all others empty, the list is [n, s].
				List<ItemStack> list = Lists.newArrayList();

				list.add(stack_n);
				list.add(stack_s);

				// No matching recipe gives white. Every pattern below uses the same three-step
				// check: a recipe must exist, the centre's slot 0 must be filled, and it must
				// match the focus item.
				ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, world);
				if (result_stack.func_190926_b()) {
					return EnumTESRColour.WHITE.colour;
				}
				// The centre's own slot 0 must be filled, or the colour stays white even when the
				// pedestals form a valid recipe.
				ItemStack output_stack = tileentity.func_70301_a(0);
				if (output_stack.func_190926_b()) {
					return EnumTESRColour.WHITE.colour;
				}
				// Only the objects returned by func_77973_b are compared with equals, not the
				// stacks, so stack size plays no part. findColour is asked only when this matches.
				if (output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, world).func_77973_b())) {
					return CombinerCraftingHandler.getInstance().findColour(list, world);
				} else {
					return EnumTESRColour.WHITE.colour;
				}
			}

			/**
			 * EAST + WEST ONLY
			 */
			if (stack_n.func_190926_b() && stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b()
					&& stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b()) {

				// Pattern two: only east and west hold items, listed as [e, w].
				List<ItemStack> list = Lists.newArrayList();

				list.add(stack_e);
				list.add(stack_w);

				ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, world);
				if (result_stack.func_190926_b()) {
					return EnumTESRColour.WHITE.colour;
				}
				ItemStack output_stack = tileentity.func_70301_a(0);
				if (output_stack.func_190926_b()) {
					return EnumTESRColour.WHITE.colour;
				}
				if (output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, world).func_77973_b())) {
					return CombinerCraftingHandler.getInstance().findColour(list, world);
				} else {
					return EnumTESRColour.WHITE.colour;
				}
			}

			/**
			 * ONLY N,S,E,W
			 */
			if (!stack_n.func_190926_b() && !stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b()
					&& stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b()) {

				// Pattern three: all four axis pedestals are filled and all diagonals are empty,
				// listed as n, s, e, w. With n, s and e filled but w empty, no pattern matches and
				// the result is white.
				List<ItemStack> list = Lists.newArrayList();

				list.add(stack_n);
				list.add(stack_s);
				list.add(stack_e);
				list.add(stack_w);

				ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, world);
				if (result_stack.func_190926_b()) {
					return EnumTESRColour.WHITE.colour;
				}
				ItemStack output_stack = tileentity.func_70301_a(0);
				if (output_stack.func_190926_b()) {
					return EnumTESRColour.WHITE.colour;
				}
				if (output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, world).func_77973_b())) {
					return CombinerCraftingHandler.getInstance().findColour(list, world);
				} else {
					return EnumTESRColour.WHITE.colour;
				}
			}

			/**
			 * only ne,nw,se,sw
			 */
			if (stack_n.func_190926_b() && stack_s.func_190926_b() && stack_e.func_190926_b() && stack_w.func_190926_b()
					&& !stack_ne.func_190926_b() && !stack_nw.func_190926_b() && !stack_se.func_190926_b() && !stack_sw.func_190926_b()) {

				// Pattern four: only the four diagonal pedestals are filled, listed as ne, nw, se,
				// sw.
				List<ItemStack> list = Lists.newArrayList();

				list.add(stack_ne);
				list.add(stack_nw);
				list.add(stack_se);
				list.add(stack_sw);

				ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, world);
				if (result_stack.func_190926_b()) {
					return EnumTESRColour.WHITE.colour;
				}
				ItemStack output_stack = tileentity.func_70301_a(0);
				if (output_stack.func_190926_b()) {
					return EnumTESRColour.WHITE.colour;
				}
				if (output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, world).func_77973_b())) {
					return CombinerCraftingHandler.getInstance().findColour(list, world);
				} else {
					return EnumTESRColour.WHITE.colour;
				}
			}

			/**
			 * ALL DIRECTIONS AND ALL PEDESTALS
			 */
			if (!stack_n.func_190926_b() && !stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b()
					&& !stack_ne.func_190926_b() && !stack_nw.func_190926_b() && !stack_se.func_190926_b() && !stack_sw.func_190926_b()) {

				// Pattern five: all eight are filled. The list holds the four axis stacks first
				// and then the four diagonals, eight entries in all.
				List<ItemStack> list = Lists.newArrayList();

				list.add(stack_n);
				list.add(stack_s);
				list.add(stack_e);
				list.add(stack_w);

				list.add(stack_ne);
				list.add(stack_nw);
				list.add(stack_se);
				list.add(stack_sw);

				ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, world);
				if (result_stack.func_190926_b()) {
					return EnumTESRColour.WHITE.colour;
				}
				ItemStack output_stack = tileentity.func_70301_a(0);
				if (output_stack.func_190926_b()) {
					return EnumTESRColour.WHITE.colour;
				}
				if (output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, world).func_77973_b())) {
					return CombinerCraftingHandler.getInstance().findColour(list, world);
				} else {
					return EnumTESRColour.WHITE.colour;
				}
			}
		}
		// Reached when any position lacks a pedestal or the fill pattern is not one of the five
		// above.
		return EnumTESRColour.WHITE.colour;
	}
}
