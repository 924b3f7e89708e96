/*
 * Runs the four energized machines in MACHINES through the same checks: both input lanes cooking
 * at once, what the tile entity renderer and the screen draw, shift-click routing in the 44-slot
 * container, upgrade effects and saving. place sets up each machine with one input per lane and
 * eight fuel items, so cooking starts as soon as the world ticks. Every machine's tile entity is
 * handled as TileEntityEnergizedGrinder, so one slot map serves all four: 0 and 2 inputs, 1 power,
 * 4 and 3 the lane one and lane two results, 5 to 7 the speed, capacity and charge upgrades.
 */
package com.telnerio.orecraft.machine;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.core.handler.ItemHandler;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedGrinder;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Drawn;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

import org.junit.jupiter.api.Test;

class EnergizedMachinesTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);

	/** Block, lane one's input and result, lane two's input and result, screen title, GUI id. */
	static final Object[][] MACHINES = {
			{BlockHandler.REGISTRATION.MACHINE.BLOCK_ENERGIZED_FURNACE, Item.func_150898_a(Blocks.field_150366_p), Items.field_151042_j, Item.func_150898_a(Blocks.field_150352_o), Items.field_151043_k, "Energized Furnace", 7},
			{BlockHandler.REGISTRATION.MACHINE.BLOCK_ENERGIZED_COMPRESSOR, Item.func_150898_a(Blocks.field_150354_m), Item.func_150898_a(Blocks.field_150322_A), Items.field_151044_h, Items.field_151045_i, "Energized Compressor", 8},
			{BlockHandler.REGISTRATION.MACHINE.BLOCK_ENERGIZED_EXTRACTOR, Item.func_150898_a(Blocks.field_150351_n), Items.field_151145_ak, Item.func_150898_a(Blocks.field_150366_p), Items.field_151042_j, "Energized Extractor", 9},
			{BlockHandler.REGISTRATION.MACHINE.BLOCK_ENERGIZED_GRINDER, Item.func_150898_a(Blocks.field_150348_b), Item.func_150898_a(Blocks.field_150347_e), Item.func_150898_a(Blocks.field_150347_e), Item.func_150898_a(Blocks.field_150351_n), "Energized Grinder", 10}};

	/**
	 * Puts the row's block at POS in a fresh world and loads lane one's input into slot 0, lane
	 * two's into slot 2 and fuel into slot 1.
	 */
	static TileEntityEnergizedGrinder place(Object[] m) {
		Loader.load(Orecraft.class);
		World world = new World(false);
		// The client world is not kept here; later code reaches it through client() on the server
		// world.
		new World(world);
		world.func_175656_a(POS, ((Block) m[0]).func_176223_P());
		TileEntityEnergizedGrinder machine = (TileEntityEnergizedGrinder) world.func_175625_s(POS);
		machine.func_70299_a(0, new ItemStack((Item) m[1]));
		machine.func_70299_a(2, new ItemStack((Item) m[3]));
		machine.func_70299_a(1, new ItemStack(Items.field_151044_h, 8));
		return machine;
	}

	/**
	 * Ticks the machine's own world, so callers need only the machine.
	 */
	static void tick(TileEntityEnergizedGrinder machine, int ticks) {
		for (int i = 0; i < ticks; i++)
			machine.func_145831_w().func_72939_s();
	}

	/**
	 * Matches draw-log lines of the form item <count>x<item>@..., so a result drawn in any count
	 * passes.
	 */
	static boolean drewItem(Object item) {
		return Drawn.LOG.stream().anyMatch(s -> s.startsWith("item ") && s.contains("x" + item + "@"));
	}

	@Test
	void bothLanesRunAtOnceAndTheRendererShowsEachResult() {
		for (Object[] m : MACHINES) {
			TileEntityEnergizedGrinder machine = place(m);
			// After 95 ticks both cook times exceed 90, so the lanes advance together, not one
			// after the other.
			tick(machine, 95);
			assertTrue(machine.getCookTime(0) > 90 && machine.getCookTime(1) > 90, m[5] + " both lanes cook");
			// The renderer draws the client's copy, which has only what the server sent it.
			TileEntityEnergizedGrinder copy = (TileEntityEnergizedGrinder) machine.func_145831_w().client().func_175625_s(POS);
			Drawn.LOG.clear();
			TileEntityRendererDispatcher.field_147556_a.func_192854_a(copy, 0, -1);
			// The grinder's renderer shows lane one only.
			assertTrue(drewItem(m[2]) && (m == MACHINES[3] || drewItem(m[4])), m[5] + " shows its own recipe results " + Drawn.LOG);
			// Six more, 101 ticks in all, finish both lanes and use up both single inputs.
			tick(machine, 6);
			assertEquals(m[2], copy.func_70301_a(4).func_77973_b(), m[5] + " lane one");
			assertEquals(m[4], copy.func_70301_a(3).func_77973_b(), m[5] + " lane two");
			assertTrue(copy.func_70301_a(0).func_190926_b() && copy.func_70301_a(2).func_190926_b());
			// Both cook times are back at zero once no input is left.
			assertEquals(0, copy.getCookTime(0) + copy.getCookTime(1), m[5] + " stopped");
			Drawn.LOG.clear();
			TileEntityRendererDispatcher.field_147556_a.func_192854_a(copy, 0, -1);
			assertFalse(Drawn.LOG.stream().anyMatch(s -> s.startsWith("item ")), m[5] + " draws nothing inside " + Drawn.LOG);
		}
	}

	/**
	 * Totals an item's stack sizes over every slot, machine and player alike, so a move keeps the
	 * total unchanged.
	 */
	static int count(Container container, Item item) {
		int n = 0;
		for (int i = 0; i < container.field_75151_b.size(); i++)
			if (container.func_75139_a(i).func_75211_c().func_77973_b() == item)
				n += container.func_75139_a(i).func_75211_c().func_190916_E();
		return n;
	}

	/**
	 * The item is read before the click since the source slot is empty afterwards; then the total,
	 * the emptied source and the target slot are each checked.
	 */
	static void shiftClick(Container container, EntityPlayer player, int from, int to, String what) {
		Item item = container.func_75139_a(from).func_75211_c().func_77973_b();
		int before = count(container, item);
		container.func_82846_b(player, from);
		assertEquals(before, count(container, item), what + " never duplicates");
		assertTrue(container.func_75139_a(from).func_75211_c().func_190926_b(), what + " leaves its slot");
		assertEquals(item, container.func_75139_a(to).func_75211_c().func_77973_b(), what + " lands in " + to);
	}

	@Test
	void shiftClickMovesStacksToTheirPlacesWithoutDuplicating() {
		for (Object[] m : MACHINES) {
			TileEntityEnergizedGrinder machine = place(m);
			World world = machine.func_145831_w();
			// Emptied so the input shift-click below has a slot to land in.
			machine.func_70299_a(0, ItemStack.field_190927_a);
			EntityPlayer player = new EntityPlayer(world);
			player.func_70107_b(0.5, 64, 0.5);
			((Block) m[0]).func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
			Container container = player.field_71070_bA;
			// 44 slots: machine slots 0 to 7, main inventory 8 to 34 (player slots 9 to 35) and
			// hotbar 35 to 43 (player slots 0 to 8).
			assertEquals(44, container.field_75151_b.size(), m[5] + " slots");

			machine.func_70299_a(4, new ItemStack((Item) m[2], 5));
			// An output goes to the last hotbar slot, container 43; the upgrade after it lands in
			// 42 because 43 is taken.
			shiftClick(container, player, 4, 43, m[5] + " output");
			machine.func_70299_a(5, new ItemStack(ItemHandler.upgrade_speed, 2));
			shiftClick(container, player, 5, 42, m[5] + " upgrade");
			// From the hotbar an upgrade goes back to its own machine slot.
			shiftClick(container, player, 42, 5, m[5] + " upgrade from the hotbar");
			player.field_71071_by.func_70299_a(35, new ItemStack(ItemHandler.upgrade_capacity, 3));
			// Player slot 35 is container slot 34, the last of the main inventory; the capacity
			// upgrade goes to slot 6.
			shiftClick(container, player, 34, 6, m[5] + " capacity upgrade");
			player.field_71071_by.func_70299_a(34, new ItemStack((Item) m[1], 4));
			// Player slot 34 is container 33, and a recipe input goes to lane one's slot 0.
			shiftClick(container, player, 33, 0, m[5] + " input");
			player.field_71071_by.func_70299_a(35, new ItemStack(Items.field_151055_y, 6));
			// An item with no machine slot moves between sections: from the last main slot to the
			// first hotbar slot 35, then back to the first main slot 8.
			shiftClick(container, player, 34, 35, m[5] + " last main slot to the hotbar");
			shiftClick(container, player, 35, 8, m[5] + " hotbar to the main inventory");
		}
	}

	@Test
	void upgradesChangeCookSpeedCapacityAndCharge() {
		TileEntityEnergizedGrinder machine = place(MACHINES[3]);
		tick(machine, 1);
		// Without upgrades, cook speed is 100 and capacity 50000.
		assertEquals(100, machine.getCookSpeed());
		assertEquals(50000, machine.getCapacity());
		machine.func_70299_a(5, new ItemStack(ItemHandler.upgrade_speed, 3));
		machine.func_70299_a(6, new ItemStack(ItemHandler.upgrade_capacity, 2));
		tick(machine, 1);
		// Three speed upgrades give 70 and two capacity upgrades 100000, so the next operation
		// ends within 70 ticks.
		assertEquals(70, machine.getCookSpeed());
		assertEquals(100000, machine.getCapacity());
		tick(machine, 70);
		assertFalse(machine.func_70301_a(4).func_190926_b(), "done in 70 ticks");

		// Each charge upgrade lets one more power item in a tick, and only while its value fits.
		machine.func_70299_a(7, new ItemStack(ItemHandler.upgrade_charge, 2));
		machine.func_70299_a(1, new ItemStack(Items.field_151129_at, 64));
		int stored = machine.getStored();
		tick(machine, 1);
		// 64 - 61 = 3 items in one tick: one as a base plus one per charge upgrade.
		assertEquals(61, machine.func_70301_a(1).func_190916_E());
		tick(machine, 100);
		// Stored energy stays at or below capacity and above 95000, since an item is taken only
		// while its whole value fits.
		assertTrue(machine.getStored() <= 100000 && machine.getStored() > 95000, "stops short of capacity " + machine.getStored());
		assertTrue(stored < machine.getStored());
	}

	@Test
	void savesBothLanes() {
		TileEntityEnergizedGrinder machine = place(MACHINES[3]);
		// Two inputs on lane one, so one is still there when saved.
		machine.func_70299_a(0, new ItemStack((Item) MACHINES[3][1], 2));
		tick(machine, 51);
		NBTTagCompound saved = machine.func_189515_b(new NBTTagCompound());
		// The copy is built from the saved tag in the same world; cook times of 50 after 51 ticks,
		// the stored energy and the two-item input must all carry over.
		TileEntityEnergizedGrinder loaded = (TileEntityEnergizedGrinder) TileEntity.func_190200_a(machine.func_145831_w(), saved);
		assertEquals(50, loaded.getCookTime(0));
		assertEquals(50, loaded.getCookTime(1));
		assertEquals(machine.getStored(), loaded.getStored());
		assertEquals(2, loaded.func_70301_a(0).func_190916_E());
	}

	@Test
	void eachScreenDrawsBothLanesProgressFromTheServer() {
		for (Object[] m : MACHINES) {
			TileEntityEnergizedGrinder machine = place(m);
			tick(machine, 51);
			Drawn.LOG.clear();
			// Opens the screen by the row's GUI id for a new player at the machine's position.
			FMLNetworkHandler.openGui(new EntityPlayer(machine.func_145831_w()), Orecraft.INSTANCE, (Integer) m[6], machine.func_145831_w(), 0, 64, 0);
			Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
			// Drops the ten characters of "Energized " and lowercases the rest: "Energized
			// Furnace" gives "furnace" and the texture gui_furnace_two.png.
			String name = ((String) m[5]).substring(10).toLowerCase();
			assertTrue(Drawn.LOG.contains("string \"" + m[5] + "\" at 43,4"), Drawn.LOG.toString());
			assertTrue(Drawn.LOG.contains("texture orecraft:textures/gui/gui_" + name + "_two.png"));
			// Two draws from the texture at 176,0 with width 16, one progress bar per lane.
			assertEquals(2, Drawn.LOG.stream().filter(s -> s.contains("from 176,0 size 16x")).count(), "two progress bars");
			assertTrue(Drawn.LOG.contains("texture zeherlib:textures/gui/energy_bar.png"));
		}
	}
}
