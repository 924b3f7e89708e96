/*
 * Tests the powered ore processor, fluid crafter and charger on a server world that is ticked step
 * by step. The place helper sets a block at POS and returns its tile cast to the wanted type, and
 * tick advances the world by a given number of updates. Each test drives a machine through its
 * slots, with coal as fuel and the input in slot 0 for the processor and crafter. It then checks
 * mode, stored power, the automation faces, saving and loading, and what the tile renderers draw
 * on a client copy.
 */
package com.telnerio.orecraft.machine;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCharger;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFluidCrafter;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredOreProcessor;
import com.telnerio.zeherlib.storage.item.ItemStorage;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Drawn;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChargerFluidCrafterOreProcessorTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	World world;

	@BeforeEach
	void load() {
		Loader.load(Orecraft.class);
		world = new World(false);
	}

	@SuppressWarnings("unchecked")
	<T extends TileEntity> T place(Block block) {
		world.func_175656_a(POS, block.func_176223_P());
		return (T) world.func_175625_s(POS);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72939_s();
	}

	static Item item(Block block) {
		return Item.func_150898_a(block);
	}

	@Test
	void oreProcessorCleansAndRefinesOnPower() {
		TileEntityPoweredOreProcessor processor = place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_ORE_PROCESSOR);
		processor.func_70299_a(0, new ItemStack(Blocks.field_150351_n));
		// With an input but no fuel, 300 ticks produce nothing.
		tick(300);
		assertTrue(processor.func_70301_a(2).func_190926_b(), "no power");

		// One coal is worth 1000 and a cycle of 200 ticks costs 2000.
		processor.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		assertEquals(0, processor.getMode());
		// One tick more than a 200-tick cycle, so the result is in the output slot when it is
		// checked.
		tick(201);
		assertEquals(Items.field_151145_ak, processor.func_70301_a(2).func_77973_b());
		assertTrue(processor.func_70301_a(0).func_190926_b());

		processor.func_70299_a(0, new ItemStack(Blocks.field_150366_p));
		processor.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		assertEquals(1, processor.getMode());
		// The second input can't start while slot 2 holds the earlier result, so none of the 2000
		// from the fresh coal is spent.
		tick(300);
		assertFalse(processor.canProcess(), "the output holds another item");
		assertEquals(1, processor.func_70301_a(2).func_190916_E());
		assertEquals(2000, processor.getStored());

		// Emptying the output lets the waiting cycle run on the stored power; this input yields
		// two items.
		processor.func_70304_b(2);
		tick(200);
		assertEquals(Items.field_151042_j, processor.func_70301_a(2).func_77973_b());
		assertEquals(2, processor.func_70301_a(2).func_190916_E());
	}

	@Test
	void fluidCrafterCraftsOnlyInputsWithARecipe() {
		TileEntityPoweredFluidCrafter crafter = place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_FLUID_CRAFTER);
		crafter.func_70299_a(0, new ItemStack(Items.field_151042_j));
		crafter.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		tick(300);
		// An input with no recipe keeps mode 0. The coal is still burned into storage, 2000 from
		// two pieces, but none of it is spent.
		assertEquals(0, crafter.getMode());
		assertTrue(crafter.func_70301_a(2).func_190926_b());
		assertEquals(2000, crafter.getStored(), "mode 0 uses no power");

		// Two recipe inputs: one cycle uses one and leaves one behind.
		crafter.func_70299_a(0, new ItemStack(Blocks.field_150354_m, 2));
		assertEquals(1, crafter.getMode());
		tick(200);
		assertEquals(item(Blocks.field_150359_w), crafter.func_70301_a(2).func_77973_b());
		assertEquals(1, crafter.func_70301_a(0).func_190916_E());
	}

	@Test
	void chargerChargesStorageItemsFromItsPower() {
		TileEntityPoweredCharger charger = place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_CHARGER);
		ItemStorage battery = new ItemStorage("test_battery", 10, 100);
		// The battery starts at damage 10 and must reach 0 within eleven ticks, with the coal's
		// 1000 used up exactly.
		charger.func_70299_a(3, new ItemStack(battery, 1, 10));
		charger.func_70299_a(0, new ItemStack(Items.field_151044_h));
		tick(11);
		assertEquals(0, charger.func_70301_a(3).func_77952_i());
		assertEquals(0, charger.getStored());

		// An item is charged only while its whole power value is stored.
		ItemStack big = new ItemStack(new ItemStorage("big_battery", 10, 1500), 1, 5);
		charger.func_70299_a(1, big);
		charger.func_70299_a(0, new ItemStack(Items.field_151044_h));
		tick(5);
		// The battery's damage stays 5 and the coal's 1000 stays stored, so nothing was charged.
		assertEquals(5, big.func_77952_i());
		assertEquals(1000, charger.getStored());
	}

	@Test
	void chargerAutomationTakesBatteriesInAndOnlyFullOnesOut() {
		TileEntityPoweredCharger charger = place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_CHARGER);
		IItemHandler top = charger.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		IItemHandler bottom = charger.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
		ItemStorage battery = new ItemStorage("test_battery", 10, 100);
		// insertItem returns what it did not take, so a non-empty result means the top face
		// refused the coal.
		assertFalse(top.insertItem(0, new ItemStack(Items.field_151044_h), false).func_190926_b(), "not a storage item");
		assertTrue(top.insertItem(0, new ItemStack(battery, 1, 2), false).func_190926_b());
		// The bottom face gives nothing while the battery isn't full; after coal and three ticks
		// it hands the battery out.
		assertTrue(bottom.extractItem(0, 1, false).func_190926_b(), "not yet full");
		charger.func_70299_a(0, new ItemStack(Items.field_151044_h));
		tick(3);
		assertEquals(battery, bottom.extractItem(0, 1, false).func_77973_b());
	}

	@Test
	void oreProcessorSavesAndLoadsItsWork() {
		TileEntityPoweredOreProcessor processor = place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_ORE_PROCESSOR);
		processor.func_70299_a(0, new ItemStack(Blocks.field_150366_p, 3));
		processor.func_70299_a(1, new ItemStack(Items.field_151044_h, 3));
		tick(10);
		// Builds a new tile from the saved tag. Stored power, the cook time of 9 reached after ten
		// ticks, and both slots must carry over.
		TileEntityPoweredOreProcessor loaded = (TileEntityPoweredOreProcessor) TileEntity.func_190200_a(world, processor.func_189515_b(new net.minecraft.nbt.NBTTagCompound()));
		assertEquals(processor.getStored(), loaded.getStored());
		assertEquals(9, loaded.cook_time);
		assertTrue(ItemStack.func_77989_b(processor.func_70301_a(0), loaded.func_70301_a(0)));
		assertTrue(ItemStack.func_77989_b(processor.func_70301_a(1), loaded.func_70301_a(1)));
	}

	/** Renders the client's copy, which has only what the server sent it. */
	String render(World client) {
		// The log is cleared first so only this render's draw calls are returned.
		Drawn.LOG.clear();
		TileEntityRendererDispatcher.field_147556_a.func_192854_a(client.func_175625_s(POS), 0, -1);
		return String.join("\n", Drawn.LOG);
	}

	@Test
	void renderersDrawTheClientsCopyWithTheResultNearTheEnd() {
		// A client copy of the server world; the renderers draw this copy, so the checks cover
		// what the server sends as well as the drawing.
		World client = new World(world);
		TileEntityPoweredOreProcessor processor = place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_ORE_PROCESSOR);
		processor.func_70299_a(0, new ItemStack(Blocks.field_150351_n));
		processor.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		tick(100);
		String drawn = render(client);
		// Parts 0, 1, 3 and 4 must be drawn in this order, with part 2 not drawn between them.
		assertTrue(drawn.contains("model ModelBlockOreProcessor part 0\nmodel ModelBlockOreProcessor part 1\nmodel ModelBlockOreProcessor part 3\nmodel ModelBlockOreProcessor part 4"), drawn);
		assertTrue(drawn.contains("item 1xminecraft:gravel@0 FIXED"), drawn);
		// At tick 100 the gravel input is shown. At 195, near the end of its cycle, the flint
		// result is shown, and ten ticks later the machine has stopped with no item drawn.
		tick(95);
		assertTrue(render(client).contains("item 1xminecraft:flint@0 FIXED"));
		tick(10);
		assertFalse(render(client).contains("item "), "stopped with nothing inside");

		// Placing the crafter at the same spot replaces the processor's tile on the server, and
		// the client copy follows.
		place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_FLUID_CRAFTER);
		TileEntityPoweredFluidCrafter crafter = (TileEntityPoweredFluidCrafter) world.func_175625_s(POS);
		crafter.func_70299_a(0, new ItemStack(Blocks.field_150354_m));
		crafter.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		tick(195);
		drawn = render(client);
		assertTrue(drawn.contains("model ModelBlockFluidCrafter part 0\nmodel ModelBlockFluidCrafter part 1"), drawn);
		assertTrue(drawn.contains("item 1xminecraft:glass@0 FIXED"), drawn);

		TileEntityPoweredCharger charger = place(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_CHARGER);
		charger.func_70299_a(1, new ItemStack(Items.field_151042_j));
		charger.func_70299_a(9, new ItemStack(Items.field_151044_h));
		tick(1);
		drawn = render(client);
		// The charger's texture must be bound before its first part is drawn.
		assertTrue(drawn.startsWith("texture orecraft:textures/tesr/machine/powered/charger/charger.png\nmodel ModelBlockCharger part 0"), drawn);
		// Exactly two one-item stacks are drawn: the item in slot 1 and the coal in slot 9.
		assertEquals(2, Drawn.LOG.stream().filter(s -> s.startsWith("item 1x")).count(), drawn);
	}
}
