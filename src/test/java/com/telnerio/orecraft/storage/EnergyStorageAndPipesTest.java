/*
 * Checks the capacitors and the energy and item pipes on a plain World built for each test. The
 * tests cover burning power items into stored energy, charging storage items and dropping contents
 * when the block is broken. They also cover shift-click sorting in both capacitor screens, energy
 * flow from capacitor to pipe to grinder as the hammer switches faces, picking a capacitor up and
 * placing it back, syncing side modes to a client copy, and saving and loading pipe faces. start
 * loads the mod and moves the shared player to POS; place sets a block and returns its tile
 * entity, use clicks a face with the hammer or an empty hand, and tick advances the world. In
 * these tests one hammer click turns a face to OUTPUT, two turn it to NONE, and an untouched
 * capacitor face reads INPUT.
 */
package com.telnerio.orecraft.storage;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.orecraft.storage.client.gui.GuiEnergizedCapacitor;
import com.telnerio.orecraft.storage.client.gui.GuiPoweredCapacitor;
import com.telnerio.orecraft.storage.core.block.BlockEnergizedCapacitor;
import com.telnerio.orecraft.storage.core.container.ContainerEnergizedCapacitor;
import com.telnerio.orecraft.storage.core.container.ContainerPoweredCapacitor;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityEnergizedCapacitor;
import com.telnerio.orecraft.transfer.core.block.BlockPoweredEnergyPipe;
import com.telnerio.orecraft.transfer.core.tileentity.TileEntityItemPipeClear;
import com.telnerio.zeherlib.api.connection.ConnectionType;
import com.telnerio.zeherlib.api.connection.EnumSide;
import com.telnerio.zeherlib.api.util.ModUtil;
import com.telnerio.zeherlib.storage.item.ItemStorage;
import com.telnerio.zeherlib.transfer.IEnergyPipe;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Drawn;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EnergyStorageAndPipesTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	World world = new World(false);
	EntityPlayer player = new EntityPlayer(world);

	@BeforeEach
	void start() {
		Loader.load(Orecraft.class);
		player.func_70107_b(0.5, 64, 0.5);
	}

	@SuppressWarnings("unchecked")
	<T> T place(Block block, BlockPos pos) {
		world.func_175656_a(pos, block.func_176223_P());
		return (T) world.func_175625_s(pos);
	}

	void use(BlockPos pos, EnumFacing side, boolean hammer) {
		// The held item is set on every call, so a click is made with the hammer or an empty hand
		// regardless of what the previous call left.
		player.func_184611_a(EnumHand.MAIN_HAND, hammer ? new ItemStack(ModUtil.HAMMER) : ItemStack.field_190927_a);
		// The block is read from the world at pos, so use works on whatever was placed there.
		world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, side, 0, 0, 0);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72939_s();
	}

	@Test
	void capacitorUsesOnePowerItemATickAndChargesStorageItems() {
		TileEntityEnergizedCapacitor capacitor = place(BlockHandler.REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR, POS);
		capacitor.func_70299_a(1, new ItemStack(Items.field_151044_h, 5));
		// One coal a tick at 1000 each: 2 ticks give 2000 and leave 3 of the 5.
		tick(2);
		assertEquals(2000, capacitor.getStored());
		assertEquals(3, capacitor.func_70301_a(1).func_190916_E());
		capacitor.func_70299_a(1, new ItemStack(Items.field_151129_at));
		tick(1);
		assertEquals(Items.field_151133_ar, capacitor.func_70301_a(1).func_77973_b(), "the last lava bucket leaves its bucket");
		// The lava bucket added 5000, so 2000 + 5000 − 5000 brings the store back to 2000 before
		// the charging check.
		capacitor.addStored(-5000);

		// A battery worth 50 a charge, 3 charges short of full: 3 ticks charge it, then it costs nothing.
		capacitor.func_70299_a(1, ItemStack.field_190927_a);
		// Slot 1 was just emptied, so no power item adds to the store while the battery charges.
		capacitor.func_70299_a(8, new ItemStack(new ItemStorage("battery", 10, 50), 1, 3));
		tick(5);
		assertEquals(0, capacitor.func_70301_a(8).func_77952_i());
		// 2000 − 3 × 50 = 1850.
		assertEquals(2000 - 3 * 50, capacitor.getStored());
	}

	@Test
	void capacitorChargesNoItemItCannotPayFor() {
		TileEntityEnergizedCapacitor capacitor = place(BlockHandler.REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR, POS);
		// 30 is less than one charge of 50, so the tick must leave the store at 30 and the
		// battery's damage at 3.
		capacitor.addStored(30);
		capacitor.func_70299_a(8, new ItemStack(new ItemStorage("battery", 10, 50), 1, 3));
		tick(1);
		assertEquals(30, capacitor.getStored());
		assertEquals(3, capacitor.func_70301_a(8).func_77952_i());
	}

	@Test
	void breakingACapacitorDropsItsItemsButNoCopyOfItsNeighbours() {
		TileEntityEnergizedCapacitor capacitor = place(BlockHandler.REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR, POS);
		// A grinder beside it must add no drops of its own.
		place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER, POS.func_177974_f());
		capacitor.func_70299_a(8, new ItemStack(Items.field_151055_y));
		tick(1);
		world.func_175698_g(POS);
		// Exactly one entity appears: the stick from slot 8.
		assertEquals(1, world.field_72996_f.size());
		assertEquals(Items.field_151055_y, ((EntityItem) world.field_72996_f.get(0)).func_92059_d().func_77973_b());
	}

	@Test
	void shiftClickInBothCapacitorScreensSortsPowerAndStorageItems() {
		place(BlockHandler.REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR, POS);
		place(BlockHandler.REGISTRATION.STORAGE.BLOCK_POWERED_CAPACITOR, POS.func_177984_a());
		ItemStorage battery = new ItemStorage("battery", 10, 50);
		InventoryPlayer inventory = player.field_71071_by;
		for (BlockPos pos : new BlockPos[] {POS, POS.func_177984_a()}) {
			use(pos, EnumFacing.UP, false);
			Container container = player.field_71070_bA;
			// The tile at both positions is read as TileEntityEnergizedCapacitor, so both screens
			// are checked against the same slot layout.
			TileEntityEnergizedCapacitor capacitor = (TileEntityEnergizedCapacitor) world.func_175625_s(pos);
			// Player slots 9, 10 and 11 are the screen's 6, 7 and 8; the hotbar starts at 33.
			inventory.func_70299_a(9, new ItemStack(Items.field_151044_h, 5));
			inventory.func_70299_a(10, new ItemStack(battery));
			inventory.func_70299_a(11, new ItemStack(Items.field_151055_y));
			for (int slot = 6; slot < 9; slot++)
				container.func_82846_b(player, slot);
			// Power items go to slot 1, storage items to a charging slot, and anything else past
			// the screen to the hotbar, whose first slot is player slot 0.
			assertEquals(5, capacitor.func_70301_a(1).func_190916_E(), "coal to the power slot");
			assertEquals(battery, capacitor.func_70301_a(8).func_77973_b(), "the battery to a charging slot");
			assertEquals(Items.field_151055_y, inventory.func_70301_a(0).func_77973_b(), "other items to the hotbar");
			// Container slot 1 shows the charging slot holding the battery. Shifting it out
			// empties capacitor slot 8 and puts the battery in player slot 9, which the coal left
			// free.
			container.func_82846_b(player, 1);
			assertTrue(capacitor.func_70301_a(8).func_190926_b());
			assertEquals(battery, inventory.func_70301_a(9).func_77973_b(), "back to the player");
			// Clears the coal and the player's inventory so the next capacitor starts from the
			// same state.
			capacitor.func_70299_a(1, ItemStack.field_190927_a);
			inventory.func_174888_l();
		}
	}

	@Test
	void energyMovesCapacitorPipeMachineButNotThroughShutFaces() {
		TileEntityEnergizedCapacitor capacitor = place(BlockHandler.REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR, POS);
		IEnergyPipe pipe = place(BlockHandler.REGISTRATION.TRANSFER.BLOCK_ENERGIZED_ENERGY_PIPE, POS.func_177974_f());
		TileEntityPoweredGrinder machine = place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER, POS.func_177967_a(EnumFacing.EAST, 2));
		// The grinder west of the capacitor sits against its untouched INPUT face.
		TileEntityPoweredGrinder behind_input = place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER, POS.func_177976_e());
		capacitor.addStored(10000);
		// One click turns the capacitor's east face, toward the pipe, to OUTPUT.
		use(POS, EnumFacing.EAST, true);
		tick(1);
		// The pipe holds 6000 at most; the grinder takes 60 a tick.
		assertEquals(4000, capacitor.getStored());
		// The pipe takes 6000 of the 10000 and passes 60 on to the grinder, leaving 5940.
		assertEquals(5940, pipe.getStored());
		assertEquals(60, machine.getStored());
		assertEquals(0, behind_input.getStored(), "an INPUT face gives nothing");

		// Two clicks turn the pipe's east face to NONE, which getSide reports as false, while the
		// untouched west face reports true.
		use(POS.func_177974_f(), EnumFacing.EAST, true);
		use(POS.func_177974_f(), EnumFacing.EAST, true);
		BlockPoweredEnergyPipe block = (BlockPoweredEnergyPipe) BlockHandler.REGISTRATION.TRANSFER.BLOCK_ENERGIZED_ENERGY_PIPE;
		assertFalse(block.getSide(EnumFacing.EAST, world, POS.func_177974_f()));
		assertTrue(block.getSide(EnumFacing.WEST, world, POS.func_177974_f()));
		// For 3 ticks the grinder gets nothing, while the pipe refills the 60 from the capacitor:
		// 4000 − 60 = 3940, as the later check shows.
		tick(3);
		assertEquals(60, machine.getStored(), "the pipe's NONE face passes nothing");
		assertEquals(6000, pipe.getStored());

		// A third click reopens the pipe's east face, and a second click on the capacitor's east
		// face shuts it with NONE.
		use(POS.func_177974_f(), EnumFacing.EAST, true);
		use(POS, EnumFacing.EAST, true);
		tick(2);
		assertEquals(3940, capacitor.getStored(), "the capacitor's NONE face passes nothing");
		// Over 2 ticks the capacitor gives nothing, yet the pipe still feeds the grinder 60 a
		// tick: 60 + 2 × 60 = 180.
		assertEquals(180, machine.getStored());
	}

	@Test
	void hammerCyclesSidesAndPicksUpTheCapacitorWhichPlacingRestores() {
		TileEntityEnergizedCapacitor capacitor = place(BlockHandler.REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR, POS);
		capacitor.addStored(5000);
		capacitor.func_70299_a(1, new ItemStack(Items.field_151137_ax, 3));
		// One click on NORTH gives OUTPUT and two on UP give NONE; the block's UP state property
		// must then read 2.
		use(POS, EnumFacing.NORTH, true);
		use(POS, EnumFacing.UP, true);
		use(POS, EnumFacing.UP, true);
		assertEquals(EnumSide.OUTPUT, capacitor.getSide(EnumFacing.NORTH));
		assertEquals(EnumSide.NONE, capacitor.getSide(EnumFacing.UP));
		assertEquals(Integer.valueOf(2), world.func_180495_p(POS).func_185899_b(world, POS).func_177229_b(BlockEnergizedCapacitor.UP));

		// Sneaking with the hammer picks the capacitor up instead of turning a side.
		player.func_70095_a(true);
		use(POS, EnumFacing.UP, true);
		assertTrue(world.func_175623_d(POS));
		assertNull(world.func_175625_s(POS));
		// The first entity is the picked-up capacitor and the second is the stack from slot 1.
		ItemStack picked = ((EntityItem) world.field_72996_f.get(0)).func_92059_d();
		EntityItem drop = (EntityItem) world.field_72996_f.get(1);
		assertEquals(Items.field_151137_ax, drop.func_92059_d().func_77973_b());
		// The drop stays in the block's own layer, y from 64 up to 65, so any scatter must come
		// only as motion.
		assertTrue(drop.field_70163_u >= 64 && drop.field_70163_u < 65, "the scatter is motion, not position");

		// Placing the picked stack elsewhere must restore the 5000 stored and each side mode, with
		// DOWN still INPUT. The tile must take the new position, not a saved one.
		BlockPos there = new BlockPos(5, 64, 5);
		((ItemBlock) picked.func_77973_b()).placeBlockAt(picked, player, world, there, EnumFacing.UP, 0, 0, 0, BlockHandler.REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR.func_176223_P());
		TileEntityEnergizedCapacitor placed = (TileEntityEnergizedCapacitor) world.func_175625_s(there);
		assertEquals(5000, placed.getStored());
		assertEquals(EnumSide.OUTPUT, placed.getSide(EnumFacing.NORTH));
		assertEquals(EnumSide.NONE, placed.getSide(EnumFacing.UP));
		assertEquals(EnumSide.INPUT, placed.getSide(EnumFacing.DOWN));
		assertEquals(there, placed.func_174877_v());
	}

	@Test
	void aHammerClickReachesTheClientAfterTheNextTickWhetherOrNotTheClientRanIt() {
		World client = new World(world);
		TileEntityEnergizedCapacitor capacitor = place(BlockHandler.REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR, POS);
		// The client copy is fetched once and kept, so the checks read the same object the sync
		// must update.
		TileEntityEnergizedCapacitor seen = (TileEntityEnergizedCapacitor) client.func_175625_s(POS);
		for (EnumFacing side : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.UP, EnumFacing.UP})
			use(POS, side, true);
		// After one tick the copy shows the server's modes: UP, clicked twice, is NONE and EAST,
		// clicked once, is OUTPUT.
		tick(1);
		assertEquals(EnumSide.NONE, seen.getSide(EnumFacing.UP));
		assertEquals(EnumSide.OUTPUT, seen.getSide(EnumFacing.EAST));

		// As the host does, the click runs on the client, then on the server.
		BlockEnergizedCapacitor block = (BlockEnergizedCapacitor) world.func_180495_p(POS).func_177230_c();
		// The client turns its copy's UP face first. After the server's click and a tick, the copy
		// must match the server rather than showing both clicks.
		block.func_180639_a(client, POS, client.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		use(POS, EnumFacing.UP, true);
		tick(1);
		assertEquals(capacitor.getSide(EnumFacing.UP), seen.getSide(EnumFacing.UP));
	}

	@Test
	void useOpensTheCapacitorScreensButNotWithAHammer() {
		new World(world);
		TileEntityEnergizedCapacitor capacitor = place(BlockHandler.REGISTRATION.STORAGE.BLOCK_ENERGIZED_CAPACITOR, POS);
		use(POS, EnumFacing.UP, true);
		world.func_180495_p(POS).func_177230_c().func_180649_a(world, POS, player);
		// A hammer use followed by a click on the block must leave no container open.
		assertNull(player.field_71070_bA, "the hammer turns sides; GUI 3 has no screen");
		use(POS, EnumFacing.UP, false);
		ContainerEnergizedCapacitor container = (ContainerEnergizedCapacitor) player.field_71070_bA;
		// The energized capacitor's container has 42 slots.
		assertEquals(42, container.field_75151_b.size());
		// Progress bar 0 carries the stored energy, so setting it writes 1234 into the capacitor's
		// store.
		container.func_75137_b(0, 1234);
		assertEquals(1234, capacitor.getStored());
		// The screen on the client draws what the server container sends it.
		Drawn.LOG.clear();
		// One tick sends the container's data to the client screen before it is drawn.
		world.func_72939_s();
		((GuiEnergizedCapacitor) Minecraft.func_71410_x().field_71462_r).func_73863_a(0, 0, 0);

		place(BlockHandler.REGISTRATION.STORAGE.BLOCK_POWERED_CAPACITOR, POS.func_177984_a());
		use(POS.func_177984_a(), EnumFacing.UP, false);
		assertTrue(player.field_71070_bA instanceof ContainerPoweredCapacitor);
		((GuiPoweredCapacitor) Minecraft.func_71410_x().field_71462_r).func_73863_a(0, 0, 0);
		// The log holds the draws of both screens, since it is cleared only before the first.
		// Between them they must draw the capacitor background, the energy bar and each screen's
		// title.
		assertTrue(Drawn.LOG.contains("texture orecraft:textures/gui/gui_capacitor.png"));
		assertTrue(Drawn.LOG.contains("texture zeherlib:textures/gui/energy_bar.png"), "a bar for the stored 1234");
		assertTrue(Drawn.LOG.stream().anyMatch(s -> s.startsWith("string \"Energized Capacitor\"")));
		assertTrue(Drawn.LOG.stream().anyMatch(s -> s.startsWith("string \"Powered Capacitor\"")));
	}

	@Test
	void pipeModesSurviveSaveAndLoad() {
		// Each kind of energy pipe is placed at POS in turn.
		for (Block block : new Block[] {BlockHandler.REGISTRATION.TRANSFER.BLOCK_ENERGIZED_ENERGY_PIPE, BlockHandler.REGISTRATION.TRANSFER.BLOCK_CREATIVE_ENERGY_PIPE}) {
			IEnergyPipe pipe = place(block, POS);
			use(POS, EnumFacing.UP, true);
			use(POS, EnumFacing.DOWN, true);
			use(POS, EnumFacing.DOWN, true);
			pipe.addStored(1234);
			// After one click on UP and two on DOWN, the reloaded pipe must keep each face's own
			// mode and the 1234 stored.
			IEnergyPipe loaded = (IEnergyPipe) TileEntity.func_190200_a(world, ((TileEntity) pipe).func_189515_b(new NBTTagCompound()));
			assertEquals(EnumSide.OUTPUT, loaded.getSide(EnumFacing.UP), "UP keeps its own mode, not DOWN's");
			assertEquals(EnumSide.NONE, loaded.getSide(EnumFacing.DOWN), "DOWN keeps its mode too");
			assertEquals(1234, loaded.getStored());
		}
	}

	@Test
	void itemPipeReportsItsConnectionPerFace() {
		TileEntityItemPipeClear pipe = place(BlockHandler.REGISTRATION.TRANSFER.BLOCK_ITEM_PIPE_CLEAR, POS);
		place(BlockHandler.REGISTRATION.TRANSFER.BLOCK_ITEM_PIPE_SOLID, POS.func_177974_f());
		place(BlockHandler.REGISTRATION.TRANSFER.BLOCK_ITEM_PIPE_SOLID, POS.func_177968_d());
		// Solid item pipes lie east and south, a grinder north and nothing above.
		place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER, POS.func_177978_c());
		// The south face is shut by its index, even though a pipe lies beyond it.
		pipe.setSide(EnumFacing.SOUTH, EnumSide.NONE.getIndex());
		assertEquals(ConnectionType.PIPE.ITEM.PIPE, pipe.getItemConnectionState(EnumFacing.EAST));
		assertEquals(ConnectionType.PIPE.ITEM.INVENTORY, pipe.getItemConnectionState(EnumFacing.NORTH));
		assertEquals(ConnectionType.PIPE.ITEM.NONE, pipe.getItemConnectionState(EnumFacing.SOUTH), "a shut face");
		TileEntityItemPipeClear loaded = (TileEntityItemPipeClear) TileEntity.func_190200_a(world, pipe.func_189515_b(new NBTTagCompound()));
		assertEquals(EnumSide.NONE.getIndex(), loaded.getSide(EnumFacing.SOUTH), "a shut face stays shut after a save and load");
		// Nothing lies above, so that face also reports NONE.
		assertEquals(ConnectionType.PIPE.ITEM.NONE, pipe.getItemConnectionState(EnumFacing.UP), "nothing there");
	}
}
