/*
 * Checks the quads that the baked models give for the clear fluid pipe and the Peltier generator.
 * The quads helper works as the chunk renderer does: it resolves the actual and extended state at
 * POS, sets the Forge render layer, and gathers the unsided quads plus each side's quads. The
 * after-each hook clears the layer so it doesn't carry into later tests. One test checks
 * connection flags and the bounds of the fluid, one drives buckets through the block on a server
 * world and draws a client copy, and one compares the generator's fluid quads with its level
 * models.
 */
package com.telnerio.orecraft.client;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.machine.client.baked.model.BakedPeltierGeneratorModel;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;
import com.telnerio.orecraft.transfer.core.block.BlockFluidPipeClear;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityFluidPipeClear;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BakedFluidModelsTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * A client world by default; the bucket test replaces it with a copy that follows a server
	 * world.
	 */
	World world = new World(true);

	@BeforeEach
	void load() {
		Loader.load(Orecraft.class);
	}

	@AfterEach
	void leaveLayer() {
		ForgeHooksClient.setRenderLayer(null);
	}

	/** What the chunk renderer draws of the block at POS in a layer: every side's quads and the unsided ones. */
	List<BakedQuad> quads(BlockRenderLayer layer) {
		// The actual state supplies the connections, and the extended state built from it adds the
		// fluid name and top culling. The model is looked up by the actual state but asked for
		// quads with the extended one.
		IBlockState actual = world.func_180495_p(POS).func_185899_b(world, POS);
		IBlockState extended = actual.func_177230_c().getExtendedState(actual, world, POS);
		IBakedModel model = Minecraft.func_71410_x().func_175602_ab().func_184389_a(actual);
		// Fails at once if the block is never drawn in that layer, so an empty result can't pass
		// by accident.
		assertTrue(actual.func_177230_c().canRenderInLayer(actual, layer));
		// The layer has to be set before the quads are asked for, because the model answers per
		// layer; a null side gives the unsided quads.
		ForgeHooksClient.setRenderLayer(layer);
		List<BakedQuad> quads = new ArrayList<BakedQuad>(model.func_188616_a(extended, null, 0));
		for (EnumFacing side : EnumFacing.values())
			quads.addAll(model.func_188616_a(extended, side, 0));
		return quads;
	}

	@Test
	void pipeConnectedDownShowsItsFluidInCoreAndDownArm() {
		Block pipe = BlockHandler.REGISTRATION.TRANSFER.BLOCK_FLUID_PIPE_CLEAR;
		world.func_175656_a(POS, pipe.func_176223_P());
		world.func_175656_a(POS.func_177977_b(), pipe.func_176223_P());
		// A grinder to the north and a generator to the east test which neighbours join the pipe.
		world.func_175656_a(POS.func_177978_c(), BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER.func_176223_P());
		world.func_175656_a(POS.func_177974_f(), BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR.func_176223_P());
		((TileEntityFluidPipeClear) world.func_175625_s(POS)).getTank().fill(new FluidStack(FluidRegistry.WATER, 500), true);
		IBlockState actual = world.func_180495_p(POS).func_185899_b(world, POS);
		assertTrue(actual.func_177229_b(BlockFluidPipeClear.DOWN));
		assertTrue(actual.func_177229_b(BlockFluidPipeClear.EAST), "joins a fluid generator");
		assertFalse(actual.func_177229_b(BlockFluidPipeClear.NORTH), "not a grinder");
		// Removing the generator leaves only the down arm joined, so no east arm adds fluid quads
		// before the bounds are measured.
		world.func_175698_g(POS.func_177974_f());

		List<BakedQuad> fluid = quads(BlockRenderLayer.TRANSLUCENT);
		assertFalse(fluid.isEmpty());
		// The bounds start inverted so that the first vertex sets them.
		float[] min = {1, 1, 1}, max = {0, 0, 0};
		// The size of one vertex in ints; the first three ints of each vertex are its x, y and z,
		// stored as float bits.
		int stride = DefaultVertexFormats.field_176599_b.func_181719_f();
		for (BakedQuad quad : fluid) {
			assertEquals("minecraft:blocks/water_still", quad.func_187508_a().func_94215_i());
			for (int vertex = 0; vertex < 4; vertex++)
				for (int axis = 0; axis < 3; axis++) {
					float at = Float.intBitsToFloat(quad.func_178209_a()[vertex * stride + axis]);
					min[axis] = Math.min(min[axis], at);
					max[axis] = Math.max(max[axis], at);
				}
		}
		// The fluid spans 0.32 to 0.68 on x and z, the width of the core. It reaches y 0 through
		// the down arm and tops out at 0.68, since nothing joins above.
		assertArrayEquals(new float[] {0.32F, 0F, 0.32F}, min, "the down arm reaches the bottom face");
		assertArrayEquals(new float[] {0.68F, 0.68F, 0.68F}, max, "the core and no other arm");

		// The frame layer must carry none of the water quads; its six quads all use the sprite
		// named missingno.
		List<BakedQuad> frame = quads(BlockRenderLayer.CUTOUT_MIPPED);
		assertEquals(6, frame.size());
		for (BakedQuad quad : frame)
			assertEquals("missingno", quad.func_187508_a().func_94215_i());
	}

	@Test
	void aBucketUsedOnThePipeFillsItsFluidModelAndAnEmptyBucketTakesItBack() {
		// The player uses the pipe on the server; the client's copy draws it.
		World server = new World(false);
		// The server is ticked after each use so that the client copy gets the pipe's update
		// before it is drawn.
		world = new World(server);
		Block pipe = BlockHandler.REGISTRATION.TRANSFER.BLOCK_FLUID_PIPE_CLEAR;
		server.func_175656_a(POS, pipe.func_176223_P());
		EntityPlayer player = new EntityPlayer(server);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
		// Clicking the top face with a water bucket fills the tank, and the hand then holds an
		// empty bucket.
		assertTrue(pipe.func_180639_a(server, POS, pipe.func_176223_P(), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
		assertEquals(Items.field_151133_ar, player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
		server.func_72939_s();
		List<BakedQuad> fluid = quads(BlockRenderLayer.TRANSLUCENT);
		assertFalse(fluid.isEmpty());
		assertEquals("minecraft:blocks/water_still", fluid.get(0).func_187508_a().func_94215_i());

		// A second click with the empty bucket drains the one bucket back into it; after the next
		// tick the translucent layer has no quads.
		assertTrue(pipe.func_180639_a(server, POS, pipe.func_176223_P(), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
		assertEquals(Items.field_151131_as, player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
		server.func_72939_s();
		assertTrue(quads(BlockRenderLayer.TRANSLUCENT).isEmpty());
	}

	@Test
	void peltierGeneratorShowsBothTanksFluidsAtTheirLevels() {
		world.func_175656_a(POS, BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR.func_176223_P());
		TileEntityPoweredPeltierGenerator generator = (TileEntityPoweredPeltierGenerator) world.func_175625_s(POS);
		// The amounts decide which level model each fluid uses; the expected list below takes
		// index 2 of lava's models and index 0 of water's.
		generator.getTank().fill(new FluidStack(FluidRegistry.LAVA, 5001), true);
		generator.getTankTwo().fill(new FluidStack(FluidRegistry.WATER, 1000), true);

		List<BakedQuad> quads = quads(BlockRenderLayer.TRANSLUCENT);
		List<BakedQuad> expected = new ArrayList<BakedQuad>();
		// UP quads are left out of the expected list. Because the sizes must also match, the model
		// must not add those top faces either.
		for (IBakedModel level : new IBakedModel[] {BakedPeltierGeneratorModel.FLUID_MODELS.get("lava")[2], BakedPeltierGeneratorModel.FLUID_MODELS.get("water")[0]}) {
			expected.addAll(level.func_188616_a(null, null, 0));
			for (EnumFacing side : EnumFacing.values())
				if (side != EnumFacing.UP)
					expected.addAll(level.func_188616_a(null, side, 0));
		}
		assertEquals(expected.size(), quads.size());
		assertTrue(quads.containsAll(expected), "lava at level 3, water at level 1, no top face twice");
		// The cutout-mipped layer must not carry the full set of fluid quads.
		assertFalse(quads(BlockRenderLayer.CUTOUT_MIPPED).containsAll(expected));
	}
}
