/*
 * Exercises the heated fluid, Peltier, solid fuel and solar panel generators on a server world.
 * The tests burn fuel into stored energy, hand it to a grinder beside the generator or through a
 * pipe, and save and load it; they also cover the bucket slot and tank buttons of the screens and
 * what the renderers draw. JUnit builds a new instance for each test, so each one starts from its
 * own WorldServer, and load registers the mod first. place sets a block and returns its tile
 * entity, tick advances the world, and pour puts a bucket in slot 0 and runs one tick. Tests that
 * open a screen or read a client copy first build a World from the server world.
 */
package com.telnerio.orecraft.production;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.orecraft.production.container.ContainerPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolarPanel;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredSolidFuelGenerator;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityEnergizedEnergyPipe;
import com.telnerio.zeherlib.api.connection.ConnectionType;
import com.telnerio.zeherlib.api.connection.EnumSide;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Drawn;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GeneratorsTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	World world = new WorldServer();

	@BeforeEach
	void load() {
		Loader.load(Orecraft.class);
	}

	/**
	 * The unchecked cast lets each caller take the tile entity as the type it expects; a wrong
	 * type fails only where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	<T extends TileEntity> T place(World world, BlockPos pos, Block block) {
		world.func_175656_a(pos, block.func_176223_P());
		return (T) world.func_175625_s(pos);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72939_s();
	}

	void pour(TileEntityPoweredHeatedFluidGenerator generator, Item bucket) {
		generator.func_70299_a(0, new ItemStack(bucket));
		// The tick lets the generator take the bucket in, so callers see the tank already filled
		// and the slot already holding what is left.
		tick(1);
	}

	@Test
	void heatedFluidGeneratorBurnsHotFluidUntilItsTankIsEmpty() {
		TileEntityPoweredHeatedFluidGenerator generator = place(world, POS, BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_HEATED_FLUID_GENERATOR);
		// Water is refused: the tank stays empty and the water bucket stays in slot 0.
		pour(generator, Items.field_151131_as);
		assertTrue(generator.isFluidEmpty(), "water is not hot");
		assertEquals(Items.field_151131_as, generator.func_70301_a(0).func_77973_b());

		pour(generator, Items.field_151129_at);
		// Lava puts 1000 into the tank and hands back the empty bucket in slot 0.
		assertEquals(1000, generator.getTank().getFluidAmount());
		assertEquals(Items.field_151133_ar, generator.func_70301_a(0).func_77973_b());
		// 20 burns of 50 mB, each 20 ticks at 20 a tick.
		tick(450);
		// 1000 / 50 = 20 burns of 20 ticks each is 400 ticks, each burn giving 20 × 20 = 400, so
		// 450 ticks end at 8000 with the tank empty.
		assertEquals(8000, generator.getStored());
		assertFalse(generator.canProduce());
		tick(50);
		assertEquals(8000, generator.getStored());
	}

	@Test
	void generatorPowerGoesIntoTheMachineBesideIt() {
		TileEntityPoweredHeatedFluidGenerator generator = place(world, POS, BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_HEATED_FLUID_GENERATOR);
		// The grinder sits one block east of the generator.
		TileEntityPoweredGrinder grinder = place(world, POS.func_177974_f(), BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER);
		pour(generator, Items.field_151129_at);
		// Counting pour's tick, 100 ticks have run. The grinder holds 98 ticks' worth at 20 a tick
		// and the generator holds none, so what it makes goes straight to its neighbour.
		tick(99);
		assertEquals(98 * 20, grinder.getStored());
		assertEquals(0, generator.getStored());
	}

	@Test
	void peltierGeneratorProducesOnlyWhileBothTanksHoldFluid() {
		TileEntityPoweredPeltierGenerator generator = place(world, POS, BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR);
		pour(generator, Items.field_151129_at);
		// Hot fluid alone makes nothing over 20 ticks.
		tick(20);
		assertEquals(0, generator.getStored(), "cold tank empty");
		pour(generator, Items.field_151131_as);
		pour(generator, Items.field_151129_at);
		// Once water is in, a burn has begun and taken 50 from each tank, leaving the water tank
		// at 950.
		assertEquals(950, generator.getTankTwo().getFluidAmount(), "a burn takes 50 from each tank");
		tick(450);
		assertEquals(8000, generator.getStored());
		assertTrue(generator.isFluidEmptyTwo());
		// The two lava buckets gave the first tank 2000. The 20 burns that used up the 1000 of
		// water took 1000 of that, leaving 1000, and made 20 × 400 = 8000.
		assertEquals(1000, generator.getTank().getFluidAmount());
		tick(50);
		assertEquals(8000, generator.getStored());

		// A save and load through NBT must keep both tanks and the stored energy.
		NBTTagCompound saved = generator.func_189515_b(new NBTTagCompound());
		TileEntityPoweredPeltierGenerator loaded = (TileEntityPoweredPeltierGenerator) TileEntity.func_190200_a(world, saved);
		assertEquals(1000, loaded.getTank().getFluidAmount());
		assertTrue(loaded.isFluidEmptyTwo());
		assertEquals(8000, loaded.getStored());
	}

	@Test
	void theBucketSlotTakesOnlyWhatTheGeneratorBurns() {
		new World(world);
		for (Block block : new Block[] {BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_HEATED_FLUID_GENERATOR, BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR}) {
			// Both blocks go to the same position, so the second replaces the first.
			place(world, POS, block);
			EntityPlayerMP player = new EntityPlayerMP((WorldServer) world);
			player.func_70107_b(0.5, 64, 0.5);
			block.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
			Container container = player.field_71070_bA;
			boolean peltier = block == BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR;
			assertTrue(container.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151129_at)), block.toString());
			// Only the Peltier generator, whose second tank takes water, accepts water in slot 0.
			assertEquals(peltier, container.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151131_as)), block.toString());
			player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151131_as));
			// The water sits in player slot 0, which container slot 28 shows; shift-clicking it
			// moves the water into slot 0 only where that slot accepts it.
			container.func_82846_b(player, 28);
			assertEquals(peltier, !container.func_75139_a(0).func_75211_c().func_190926_b(), block.toString());
		}
	}

	@Test
	void shiftPressingATankButtonEmptiesThatTankOnTheServer() {
		Block block = BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR;
		new World(world);
		TileEntityPoweredPeltierGenerator generator = place(world, POS, block);
		generator.func_70299_a(0, new ItemStack(Items.field_151129_at));
		tick(1);
		pour(generator, Items.field_151131_as);
		EntityPlayerMP player = new EntityPlayerMP((WorldServer) world);
		player.func_70107_b(0.5, 64, 0.5);
		// Clearing before the use keeps only this screen's draws in the log.
		Drawn.LOG.clear();
		block.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		assertTrue(player.field_71070_bA instanceof ContainerPoweredPeltierGenerator);
		GuiContainer screen = (GuiContainer) Minecraft.func_71410_x().field_71462_r;
		// Drawing the opened screen once must draw each tank's fluid texture.
		screen.func_73863_a(0, 0, 0);
		assertTrue(Drawn.LOG.contains("texture minecraft:textures/blocks/lava_still.png"));
		assertTrue(Drawn.LOG.contains("texture minecraft:textures/blocks/water_still.png"));

		// This point, 108 and 65 from the screen's corner, lies on the second tank's button, as
		// the emptied tank two shows.
		int x = screen.getGuiLeft() + 108, y = screen.getGuiTop() + 65;
		press(screen, x, y);
		// A press without shift leaves the tank alone.
		assertFalse(generator.isFluidEmptyTwo(), "no shift");
		GuiScreen.shift_down = true;
		try {
			press(screen, x, y);
		} finally {
			GuiScreen.shift_down = false;
		}
		assertTrue(generator.isFluidEmptyTwo());
		// Only the pressed tank is emptied; the first tank keeps its 1000.
		assertEquals(1000, generator.getTank().getFluidAmount());
	}

	/**
	 * Sets the static mouse position and the left button, then runs the screen's mouse handling,
	 * which must not throw.
	 */
	static void press(GuiScreen screen, int x, int y) {
		GuiScreen.mouse_x = x;
		GuiScreen.mouse_y = y;
		GuiScreen.mouse_button = 0;
		assertDoesNotThrow(screen::func_146274_d);
	}

	/** Whether the renderer of the client's copy turns the motor. */
	static boolean motorTurns(World client) {
		// The answer comes from the copy's synced state: it turns while the copy can produce and
		// its store is below capacity. Any copy that is not a heated fluid generator is read as a
		// solid fuel one, and the render only has to draw something.
		TileEntity copy = client.func_175625_s(POS);
		boolean turns = copy instanceof TileEntityPoweredHeatedFluidGenerator
				? ((TileEntityPoweredHeatedFluidGenerator) copy).canProduce() && ((TileEntityPoweredHeatedFluidGenerator) copy).getStored() < ((TileEntityPoweredHeatedFluidGenerator) copy).getCapacity()
				: ((TileEntityPoweredSolidFuelGenerator) copy).canProduce() && ((TileEntityPoweredSolidFuelGenerator) copy).getStored() < ((TileEntityPoweredSolidFuelGenerator) copy).getCapacity();
		Drawn.LOG.clear();
		TileEntityRendererDispatcher.field_147556_a.func_192854_a(copy, 0, -1);
		assertFalse(Drawn.LOG.isEmpty());
		return turns;
	}

	@Test
	void clientCopiesTurnTheMotorOnlyWhileTheGeneratorProduces() {
		World client = new World(world);
		TileEntityPoweredHeatedFluidGenerator heated = place(world, POS, BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_HEATED_FLUID_GENERATOR);
		pour(heated, Items.field_151129_at);
		pour(heated, Items.field_151129_at);
		tick(20);
		assertTrue(motorTurns(client));
		tick(500);
		// After 520 ticks the store is at capacity, so the copy must stop turning the motor.
		assertEquals(heated.getCapacity(), heated.getStored());
		assertFalse(motorTurns(client), "the store is full");

		// The solid fuel generator replaces the heated one at POS, where the client copy is read.
		TileEntityPoweredSolidFuelGenerator solid = place(world, POS, BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_SOLID_FUEL_GENERATOR);
		solid.func_70299_a(0, new ItemStack(Items.field_151044_h));
		tick(20);
		assertTrue(motorTurns(client));
		// That makes 60 ticks in all, by which one coal is burnt, as
		// solidFuelGeneratorBurnsPowerItems also finds.
		tick(40);
		assertFalse(motorTurns(client), "the fuel is burnt");
	}

	@Test
	void solidFuelGeneratorBurnsPowerItems() {
		TileEntityPoweredSolidFuelGenerator generator = place(world, POS, BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_SOLID_FUEL_GENERATOR);
		generator.func_70299_a(0, new ItemStack(Items.field_151044_h));
		tick(60);
		// One coal gives 1000 within 60 ticks, leaving nothing in the slot to burn.
		assertEquals(1000, generator.getStored());
		assertTrue(generator.func_70301_a(0).func_190926_b());
		assertFalse(generator.canProduce());

		generator.func_70299_a(0, new ItemStack(Items.field_151129_at));
		tick(300);
		// The lava bucket adds 5000 in 300 ticks, 1000 + 5000 = 6000, and leaves its empty bucket
		// behind.
		assertEquals(6000, generator.getStored());
		assertEquals(Items.field_151133_ar, generator.func_70301_a(0).func_77973_b(), "the bucket is left");
	}

	/** A panel powering a grinder through a pipe; returns the grinder's stored after 10 ticks. */
	int solarPanelPowersAGrinder() {
		// The panel at POS, the pipe one block east and the grinder two blocks east, so energy
		// reaches the grinder only through the pipe.
		place(world, POS, BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_SOLAR_PANEL);
		TileEntityEnergizedEnergyPipe pipe = place(world, POS.func_177974_f(), BlockHandler.REGISTRATION.TRANSFER.BLOCK_ENERGIZED_ENERGY_PIPE);
		TileEntityPoweredGrinder grinder = place(world, POS.func_177967_a(EnumFacing.EAST, 2), BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER);
		assertEquals(ConnectionType.PIPE.ENERGY.STORAGE, pipe.getPipeConnectionState(EnumFacing.WEST), "the pipe sees a source");
		tick(10);
		return grinder.getStored();
	}

	@Test
	void solarPanelInDaylightPowersAGrinderThroughAPipe() {
		// 50 over 10 ticks reaches the grinder in daylight.
		assertEquals(50, solarPanelPowersAGrinder());
	}

	@Test
	void solarPanelMakesNothingAtNightOrUnderARoof() {
		// Time 18000 is the night case. It is set back to 6000 before the roof case, so only the
		// roof can block the panel.
		world.func_72877_b(18000);
		assertEquals(0, solarPanelPowersAGrinder(), "night");
		world.func_72877_b(6000);
		// A grinder three blocks above the panel acts as the roof, and the panel must hold nothing
		// after 10 more ticks.
		place(world, POS.func_177967_a(EnumFacing.UP, 3), BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER);
		tick(10);
		assertEquals(0, ((TileEntityPoweredSolarPanel) world.func_175625_s(POS)).getStored(), "roof");
	}

	/**
	 * Builds the draw line for panel part base plus the side's ordinal. With EnumFacing ordered
	 * DOWN, UP, NORTH, SOUTH, WEST, EAST, part(1, NORTH) is part 3, part(13, NORTH) is part 15 and
	 * part(7, EAST) is part 12.
	 */
	static String part(int base, EnumFacing side) {
		return "model ModelBlockSolarPanel part " + (base + side.ordinal());
	}

	@Test
	void solarPanelJoinsNeighbouringPipesAndPanels() {
		World client = new World(true);
		Block panel = BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_SOLAR_PANEL;
		TileEntity tile = place(client, POS, panel);
		place(client, POS.func_177974_f(), panel);
		// The pipe goes north of the panel and the second panel east of it.
		TileEntityEnergizedEnergyPipe pipe = (TileEntityEnergizedEnergyPipe) place(client, POS.func_177978_c(), BlockHandler.REGISTRATION.TRANSFER.BLOCK_ENERGIZED_ENERGY_PIPE);
		Drawn.LOG.clear();
		TileEntityRendererDispatcher.field_147556_a.func_192854_a(tile, 0, -1);
		// Parts from bases 1 and 13 draw a pipe connector and parts from base 7 a join to a panel;
		// each must appear only on the face where that neighbour is.
		assertTrue(Drawn.LOG.contains(part(1, EnumFacing.NORTH)), "connector to the pipe");
		assertTrue(Drawn.LOG.contains(part(13, EnumFacing.NORTH)));
		assertTrue(Drawn.LOG.contains(part(7, EnumFacing.EAST)), "joined to the panel");
		assertFalse(Drawn.LOG.contains(part(1, EnumFacing.EAST)));
		assertFalse(Drawn.LOG.contains(part(7, EnumFacing.NORTH)));

		// Shutting the pipe's south face, which faces the panel, must drop the panel's connector
		// on that side.
		pipe.setSide(EnumFacing.SOUTH, EnumSide.NONE);
		Drawn.LOG.clear();
		TileEntityRendererDispatcher.field_147556_a.func_192854_a(tile, 0, -1);
		assertFalse(Drawn.LOG.contains(part(1, EnumFacing.NORTH)), "shut pipe face");
	}
}
