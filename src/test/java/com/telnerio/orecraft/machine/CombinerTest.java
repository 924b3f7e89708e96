/*
 * Drives a combiner, a centre block ringed by up to eight pedestals, through a test world. build
 * lays out the blocks, fill stocks chosen pedestals and the centre's focus, and tick advances the
 * world one step at a time. The combines helper checks a recipe's timing exactly: the focus must
 * be unchanged one tick before its time and replaced on the last tick. Other tests cover layouts
 * that must not combine, player use of both blocks, and what the renderers draw for a client world
 * made from the server world.
 */
package com.telnerio.orecraft.machine;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerCenter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerPedestal;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Drawn;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.Test;

class CombinerTest {
	/**
	 * Every ring offset is taken from this position at the same height, so pedestal i sits at
	 * CENTER plus RING[i] in x and z.
	 */
	static final BlockPos CENTER = new BlockPos(0, 64, 0);
	// n, s, e, w, ne, nw, se, sw: the order the centre lists the pedestals in
	static final int[][] RING = {{0, -3}, {0, 3}, {3, 0}, {-3, 0}, {2, -2}, {-2, -2}, {2, 2}, {-2, 2}};
	static final Block PEDESTAL = BlockHandler.REGISTRATION.MACHINE.BLOCK_COMBINER_PEDESTAL;
	static final Item R = Items.field_151137_ax, B = Items.field_151065_br, G = Items.field_151043_k, IRON = Items.field_151042_j, STICK = Items.field_151055_y;
	/**
	 * Both fields are set by build, which every test calls first, so no test sees another's
	 * blocks.
	 */
	World world;
	TileEntityCombinerCenter center;

	/**
	 * Places the centre and a pedestal at each RING offset, then keeps the centre's tile entity;
	 * all eight pedestals exist unless a test removes one.
	 */
	void build() {
		Loader.load(Orecraft.class);
		world = new World(false);
		world.func_175656_a(CENTER, BlockHandler.REGISTRATION.MACHINE.BLOCK_COMBINER_CENTER.func_176223_P());
		for (int i = 0; i < RING.length; i++)
			world.func_175656_a(at(i), PEDESTAL.func_176223_P());
		center = (TileEntityCombinerCenter) world.func_175625_s(CENTER);
	}

	/**
	 * Offsets CENTER in x and z and keeps y: index 2 gives (3, 64, 0) and index 4 gives (2, 64,
	 * -2).
	 */
	static BlockPos at(int i) {
		return CENTER.func_177982_a(RING[i][0], 0, RING[i][1]);
	}

	/**
	 * Looks the tile entity up in the world on every call instead of caching it.
	 */
	TileEntityCombinerPedestal pedestal(int i) {
		return (TileEntityCombinerPedestal) world.func_175625_s(at(i));
	}

	/**
	 * Pairs used[k] with items[k] by index, so items needs at least used.length entries; pedestals
	 * not listed keep what an earlier call left, which the layout test relies on.
	 */
	void fill(Item focus, int[] used, Item... items) {
		for (int k = 0; k < used.length; k++)
			pedestal(used[k]).func_70299_a(0, new ItemStack(items[k]));
		center.func_70304_b(0);
		center.func_70299_a(0, new ItemStack(focus));
	}

	/**
	 * Each pass advances the world once; the recipe times in these tests are counted in these
	 * passes.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72939_s();
	}

	/**
	 * Slot 0 of the centre holds the focus and, once combined, the result.
	 */
	Item centerItem() {
		return center.func_70301_a(0).func_77973_b();
	}

	@Test
	void eachLayoutTurnsTheFocusIntoTheResultAfterItsTime() {
		build();
		// The two-pedestal recipe works on both the north–south and the east–west pair.
		combines(IRON, G, 100, new int[] {0, 1}, R, R);
		combines(IRON, G, 100, new int[] {2, 3}, R, R);
		// Four cardinal pedestals and four diagonal ones are both accepted for the 160-tick
		// recipe.
		combines(STICK, Items.field_151072_bj, 160, new int[] {0, 1, 2, 3}, B, B, B, B);
		combines(STICK, Items.field_151072_bj, 160, new int[] {4, 5, 6, 7}, B, B, B, B);
		// The eight-pedestal recipe reuses the same world; pedestals emptied by earlier combines
		// are refilled here, and fill replaces the centre's previous result with the new focus.
		combines(Items.field_151044_h, Items.field_151045_i, 300, new int[] {0, 1, 2, 3, 4, 5, 6, 7}, G, G, G, G, R, R, R, R);
	}

	/**
	 * With time 100, the focus must still be there after 99 ticks; the 100th tick must leave one
	 * result in the centre and every used pedestal empty.
	 */
	void combines(Item focus, Item result, int time, int[] used, Item... items) {
		fill(focus, used, items);
		tick(time - 1);
		assertEquals(focus, centerItem());
		tick(1);
		assertEquals(result, centerItem());
		assertEquals(1, center.func_70301_a(0).func_190916_E());
		for (int i : used)
			assertTrue(pedestal(i).func_70301_a(0).func_190926_b(), "one item taken from pedestal " + i);
	}

	@Test
	void nothingHappensWithAWrongFocusAnotherLayoutOrAnIncompleteRing() {
		build();
		// STICK is not a focus for the north–south pair, so 200 ticks, twice that recipe's 100,
		// change nothing.
		fill(STICK, new int[] {0, 1}, R, R);
		tick(200);
		assertEquals(STICK, centerItem(), "wrong focus");

		fill(IRON, new int[] {2}, R); // n, s and e filled: not a layout
		tick(200);
		assertEquals(IRON, centerItem(), "other layout");

		// Emptying the east pedestal leaves the north–south pair that combined in the full ring;
		// removing the west pedestal block then leaves seven, and nothing combines.
		pedestal(2).func_70299_a(0, ItemStack.field_190927_a);
		world.func_175698_g(at(3));
		tick(200);
		assertEquals(IRON, centerItem(), "ring without its west pedestal");
		// North still holding R shows no pedestal item was consumed either.
		assertEquals(R, pedestal(0).func_70301_a(0).func_77973_b());
	}

	@Test
	void usingAPedestalPlacesOneItemThatAClientSeesUntilALeftClickTakesIt() {
		build();
		// Client view of the server world; the test reads it only after a server tick.
		World client = new World(world);
		EntityPlayer player = new EntityPlayer(world);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(R, 5));
		// A stack of five is used twice: the first use places one item and the second finds the
		// pedestal filled, yet both calls return true.
		for (int i = 0; i < 2; i++)
			assertTrue(PEDESTAL.func_180639_a(world, at(0), PEDESTAL.func_176223_P(), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
		assertEquals(1, pedestal(0).func_70301_a(0).func_190916_E());
		assertEquals(4, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E(), "a filled pedestal takes nothing more");

		world.func_72939_s();
		TileEntityCombinerPedestal seen = (TileEntityCombinerPedestal) client.func_175625_s(at(0));
		assertEquals(R, seen.func_70301_a(0).func_77973_b());
		// A left click gives the item back to the hand, restoring five, and after another tick the
		// client copy's slot is empty.
		PEDESTAL.func_180649_a(world, at(0), player);
		world.func_72939_s();
		assertEquals(5, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		assertTrue(seen.func_70301_a(0).func_190926_b(), "an emptied pedestal shows empty");
	}

	@Test
	void aPlayerPutsTheFocusOnTheCentreAndTakesTheResult() {
		build();
		Block block = BlockHandler.REGISTRATION.MACHINE.BLOCK_COMBINER_CENTER;
		EntityPlayer player = new EntityPlayer(world);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(IRON, 3));
		pedestal(0).func_70299_a(0, new ItemStack(R));
		pedestal(1).func_70299_a(0, new ItemStack(R));
		// The centre likewise takes one from a stack of three; with R on north and south, that
		// IRON becomes G after 100 ticks.
		for (int i = 0; i < 2; i++)
			assertTrue(block.func_180639_a(world, CENTER, block.func_176223_P(), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
		assertEquals(2, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E(), "a full centre takes no second item");
		assertEquals(1, center.func_70301_a(0).func_190916_E());
		tick(100);
		assertEquals(G, centerItem());
		// Clicking the centre takes the result, which lands in inventory slot 1 because slot 0
		// still holds the two remaining IRON.
		block.func_180649_a(world, CENTER, player);
		assertTrue(center.func_70301_a(0).func_190926_b());
		assertEquals(G, player.field_71071_by.func_70301_a(1).func_77973_b());
	}

	/**
	 * Clears the shared draw log first, so each check sees only this render of the client's tile
	 * entity at pos.
	 */
	void render(World client, BlockPos pos) {
		Drawn.LOG.clear();
		TileEntityRendererDispatcher.field_147556_a.func_192854_a(client.func_175625_s(pos), 0, -1);
	}

	@Test
	void renderersDrawTheClientsCopyWithLasersInTheRecipesColourAndTheItems() {
		build();
		World client = new World(world);
		fill(IRON, new int[] {0, 1}, R, R);
		tick(1);
		render(client, CENTER);
		List<String> lasers = Drawn.LOG.stream().filter(s -> s.startsWith("laser")).collect(Collectors.toList());
		// Six lasers: four around the focus and one for each filled pedestal, here north and
		// south, all in the recipe's colour.
		assertEquals(6, lasers.size(), "four round the focus, one to each filled pedestal");
		assertTrue(lasers.stream().allMatch(s -> s.endsWith("colour 1.00,0.00,0.00")));
		// Pedestal lasers run from above the centre's middle at y 64.45 down to y 64.15 over the
		// pedestal's middle: north at z -3 gives -3 + 0.5 = -2.5, south gives 3.5.
		assertTrue(lasers.contains("laser 0.500,64.450,0.500 to 0.500,64.150,-2.500 width 0.100 colour 1.00,0.00,0.00"));
		assertTrue(lasers.contains("laser 0.500,64.450,0.500 to 0.500,64.150,3.500 width 0.100 colour 1.00,0.00,0.00"));
		assertTrue(Drawn.LOG.contains("item 1xminecraft:iron_ingot@0 FIXED"));
		assertTrue(Drawn.LOG.contains("texture orecraft:textures/tesr/machine/combiner/internals.png"));
		// The internals model is drawn exactly three times.
		assertEquals(3, Drawn.LOG.stream().filter(s -> s.startsWith("model ModelBlockCombinerCenterInternals")).count());
		render(client, at(0));
		assertTrue(Drawn.LOG.contains("item 1xminecraft:redstone@0 FIXED"));

		// The combine empties the pedestals in place; the client sees that and the result.
		tick(100);
		// By now 101 ticks have passed since fill, one more than the 100-tick recipe.
		render(client, CENTER);
		assertTrue(Drawn.LOG.contains("item 1xminecraft:gold_ingot@0 FIXED"), Drawn.LOG.toString());
		assertFalse(Drawn.LOG.stream().anyMatch(s -> s.startsWith("laser")), "no lasers while it cannot combine");
		render(client, at(0));
		// The emptied north pedestal draws no item.
		assertFalse(Drawn.LOG.stream().anyMatch(s -> s.startsWith("item")), Drawn.LOG.toString());
	}
}
