/*
 * Runs the powered furnace, compressor and extractor through a full cook and checks the result on
 * the server and on the client's rendered copy. place builds a fresh world, puts the machine in it
 * with its input and two power items, and tick advances that world. render then draws the client
 * copy into Drawn.LOG for the assertions. Each case row is the block, the input stack, then the
 * expected output item.
 */
package com.telnerio.orecraft.machine;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Drawn;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.Test;

class PoweredMachinesTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);

	/**
	 * Loads the mod first, then builds a server world. The discarded new World(world) is what
	 * gives it the client world that render later reaches through client().
	 */
	static TileEntityPoweredGrinder place(Block block, ItemStack input) {
		Loader.load(Orecraft.class);
		World world = new World(false);
		new World(world);
		world.func_175656_a(POS, block.func_176223_P());
		TileEntityPoweredGrinder machine = (TileEntityPoweredGrinder) world.func_175625_s(POS);
		// Slot 0 takes the input and slot 1 the power items; the tests look for the output in slot
		// 2.
		machine.func_70299_a(0, input);
		machine.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		return machine;
	}

	static void tick(TileEntityPoweredGrinder machine, int ticks) {
		// Each pass ticks the whole world, so anything else placed in it runs as well.
		for (int i = 0; i < ticks; i++)
			machine.func_145831_w().func_72939_s();
	}

	@Test
	void eachMachineTurnsItsInputIntoItsOutputOnPower() {
		Object[][] cases = {
				{BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_FURNACE, new ItemStack(Blocks.field_150366_p), Items.field_151042_j},
				{BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_COMPRESSOR, new ItemStack(Blocks.field_150354_m), Item.func_150898_a(Blocks.field_150322_A)},
				{BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_EXTRACTOR, new ItemStack(Blocks.field_150351_n), Items.field_151145_ak}};
		for (Object[] c : cases) {
			TileEntityPoweredGrinder machine = place((Block) c[0], (ItemStack) c[1]);
			// 201 ticks lets one cook finish; the emptied input slot then shows the single input
			// item was used up.
			tick(machine, 201);
			assertEquals(c[2], machine.func_70301_a(2).func_77973_b(), c[0].toString());
			assertTrue(machine.func_70301_a(0).func_190926_b());
		}
	}

	/** Renders the client's copy, which has only what the server sent it. */
	static TileEntityPoweredGrinder render(TileEntityPoweredGrinder machine) {
		// The copy is read from the client world at the same position, so it holds only what the
		// sync delivered.
		TileEntityPoweredGrinder copy = (TileEntityPoweredGrinder) machine.func_145831_w().client().func_175625_s(POS);
		Drawn.LOG.clear();
		TileEntityRendererDispatcher.field_147556_a.func_192854_a(copy, 0, -1);
		return copy;
	}

	@Test
	void internalsRenderersDrawTheClientsCopyAndTheResultInTheLastTenTicks() {
		Object[][] cases = {
				{BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_FURNACE, new ItemStack(Blocks.field_150366_p), "ModelBlockFurnaceInternals", Items.field_151042_j},
				{BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_COMPRESSOR, new ItemStack(Blocks.field_150354_m), "ModelBlockCompressorInternals", Item.func_150898_a(Blocks.field_150322_A)},
				{BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_EXTRACTOR, new ItemStack(Blocks.field_150351_n), "ModelBlockExtractorInternals", Items.field_151145_ak}};
		for (Object[] c : cases) {
			TileEntityPoweredGrinder machine = place((Block) c[0], (ItemStack) c[1]);
			// At 150 ticks the cook is still running, so the synced cook time must match the
			// server's mid-cook value.
			tick(machine, 150);
			assertEquals(machine.getCookTime(0), render(machine).getCookTime(0));
			assertTrue(Drawn.LOG.stream().anyMatch(s -> s.startsWith("model " + c[2])), c[2] + " " + Drawn.LOG);
			assertTrue(Drawn.LOG.contains("item " + c[1] + " FIXED"), "input before the last ten ticks " + Drawn.LOG);
			// 150 + 45 = 195 ticks falls inside the last ten ticks of the cook, where the renderer
			// draws one of the result item instead of the input.
			tick(machine, 45);
			render(machine);
			assertTrue(Drawn.LOG.stream().anyMatch(s -> s.startsWith("item 1x" + ((Item) c[3]).getRegistryName())), "result " + Drawn.LOG);
			// At 205 ticks the cook is over: the copy shows cook time 0, the server's stored
			// energy, an empty input and the output, and no item is drawn inside.
			tick(machine, 10);
			TileEntityPoweredGrinder copy = render(machine);
			assertEquals(0, copy.getCookTime(0), "stopped");
			assertEquals(machine.getStored(), copy.getStored());
			assertTrue(copy.func_70301_a(0).func_190926_b());
			assertEquals(c[3], copy.func_70301_a(2).func_77973_b());
			assertFalse(Drawn.LOG.stream().anyMatch(s -> s.startsWith("item ")), "nothing inside " + Drawn.LOG);
		}
	}
}
