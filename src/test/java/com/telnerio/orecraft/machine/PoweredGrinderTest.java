/*
 * Tests the powered grinder in a fresh world per test: grinding only with power and a recipe,
 * saving and loading, which slots each side exposes to automation, shift-click routing in its
 * 41-slot container, and its screen. The BeforeEach method places the block and keeps its tile
 * entity, and tick advances the world, so tests fill slots directly and count ticks. Slot 0 takes
 * input, slot 1 power and slot 2 the output.
 */
package com.telnerio.orecraft.machine;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.gui.GuiPoweredGrinder;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Drawn;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PoweredGrinderTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	World world;
	TileEntityPoweredGrinder grinder;

	/**
	 * Runs before each test, so every test has its own world and grinder.
	 */
	@BeforeEach
	void place() {
		Loader.load(Orecraft.class);
		world = new World(false);
		world.func_175656_a(POS, BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER.func_176223_P());
		grinder = (TileEntityPoweredGrinder) world.func_175625_s(POS);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72939_s();
	}

	@Test
	void grindsOnPowerAndNotWithoutPowerOrRecipe() {
		grinder.func_70299_a(0, new ItemStack(Blocks.field_150347_e, 2));
		// 300 ticks with input but no power leave the output empty.
		tick(300);
		assertTrue(grinder.func_70301_a(2).func_190926_b(), "no power");

		// One coal is worth 1000 and a grind costs 2000; power is taken at the end of a tick.
		grinder.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		// Two fuel items worth 1000 each cover one 2000 grind; 201 ticks finish it, using one of
		// the two inputs and both fuel items.
		tick(201);
		assertEquals(Item(Blocks.field_150351_n), grinder.func_70301_a(2).func_77973_b());
		assertEquals(1, grinder.func_70301_a(0).func_190916_E());
		assertTrue(grinder.func_70301_a(1).func_190926_b());

		// An input with no grinder recipe adds nothing to the output and uses no power over 300
		// ticks.
		grinder.func_70299_a(0, new ItemStack(Items.field_151042_j));
		int stored = grinder.getStored();
		tick(300);
		assertEquals(1, grinder.func_70301_a(2).func_190916_E(), "no recipe");
		assertEquals(stored, grinder.getStored());

		// A single lava bucket in the power slot is taken in one tick and its bucket stays in the
		// slot.
		grinder.func_70299_a(1, new ItemStack(Items.field_151129_at));
		tick(1);
		assertEquals(Items.field_151133_ar, grinder.func_70301_a(1).func_77973_b(), "the last lava bucket leaves its bucket");
	}

	/**
	 * Types are written out in full because neither Item nor Block is imported in this file.
	 */
	static net.minecraft.item.Item Item(net.minecraft.block.Block block) {
		return net.minecraft.item.Item.func_150898_a(block);
	}

	@Test
	void saveAndLoadKeepSlotsAndPower() {
		grinder.func_70299_a(0, new ItemStack(Blocks.field_150347_e, 5));
		grinder.func_70299_a(1, new ItemStack(Items.field_151044_h, 3));
		// Ten ticks take in power and start a grind, so stored energy and cook time are both above
		// zero when saved.
		tick(10);
		NBTTagCompound saved = grinder.func_189515_b(new NBTTagCompound());
		// The copy comes from the saved tag; power, cook time and the input and power stacks must
		// all match the original.
		TileEntityPoweredGrinder loaded = (TileEntityPoweredGrinder) TileEntity.func_190200_a(world, saved);
		assertEquals(grinder.getStored(), loaded.getStored());
		assertTrue(loaded.getStored() > 0);
		assertTrue(loaded.getCookTime(0) > 0);
		assertEquals(grinder.getCookTime(0), loaded.getCookTime(0));
		assertTrue(ItemStack.func_77989_b(grinder.func_70301_a(0), loaded.func_70301_a(0)));
		assertTrue(ItemStack.func_77989_b(grinder.func_70301_a(1), loaded.func_70301_a(1)));
	}

	@Test
	void automationReachesOnlyItsSidesSlots() {
		IItemHandler top = grinder.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		IItemHandler side = grinder.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH);
		IItemHandler bottom = grinder.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
		// The top face fills the input slot and the north face the power slot.
		assertTrue(top.insertItem(0, new ItemStack(Blocks.field_150347_e), false).func_190926_b());
		assertTrue(side.insertItem(0, new ItemStack(Items.field_151044_h), false).func_190926_b());
		assertEquals(Item(Blocks.field_150347_e), grinder.func_70301_a(0).func_77973_b());
		assertEquals(Items.field_151044_h, grinder.func_70301_a(1).func_77973_b());
		// The top exposes one slot and the bottom two, the second of which is the power slot.
		assertEquals(1, top.getSlots());
		assertEquals(2, bottom.getSlots());
		// From below the power slot gives up only buckets.
		assertTrue(bottom.extractItem(1, 1, false).func_190926_b());
		// The fuel inserted above was refused from below; a bucket put in the power slot comes
		// out.
		grinder.func_70299_a(1, new ItemStack(Items.field_151131_as));
		assertEquals(Items.field_151131_as, bottom.extractItem(1, 1, false).func_77973_b());
	}

	@Test
	void shiftClickMovesStacksToTheirSlots() {
		EntityPlayer player = new EntityPlayer(world);
		player.func_70107_b(0.5, 64, 0.5);
		world.func_180495_p(POS).func_177230_c().func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		ContainerPoweredGrinder container = (ContainerPoweredGrinder) player.field_71070_bA;
		assertNotNull(container);
		// 41 slots; container slot 3 is player slot 9, the first of the main inventory, as the
		// shift-clicks below show.
		assertEquals(41, container.field_75151_b.size());

		player.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_150347_e, 10));
		player.field_71071_by.func_70299_a(10, new ItemStack(Items.field_151044_h, 10));
		player.field_71071_by.func_70299_a(11, new ItemStack(Items.field_151042_j, 10));
		// Container slots 3, 4 and 5 hold player slots 9, 10 and 11: input and fuel go to machine
		// slots 0 and 1, and the item with no slot goes to hotbar slot 0.
		container.func_82846_b(player, 3);
		container.func_82846_b(player, 4);
		container.func_82846_b(player, 5);
		assertEquals(10, grinder.func_70301_a(0).func_190916_E());
		assertEquals(10, grinder.func_70301_a(1).func_190916_E());
		assertEquals(Items.field_151042_j, player.field_71071_by.func_70301_a(0).func_77973_b(), "other items go to the hotbar");

		grinder.func_70299_a(2, new ItemStack(Blocks.field_150351_n, 7));
		// Container slot 2 is the output; its seven items land in player slot 8, the last hotbar
		// slot.
		container.func_82846_b(player, 2);
		assertTrue(grinder.func_70301_a(2).func_190926_b());
		assertEquals(7, player.field_71071_by.func_70301_a(8).func_190916_E(), "output goes to the last hotbar slot first");
	}

	@Test
	void screenDrawsTitleProgressAndPowerBar() {
		// A client world is made so the screen and the final check read the client's copy.
		new World(world);
		grinder.func_70299_a(0, new ItemStack(Blocks.field_150347_e));
		grinder.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		// 101 ticks is about half of a 200-tick grind, which the progress arrow shows at size
		// 16x8.
		tick(101);
		Drawn.LOG.clear();
		net.minecraftforge.fml.common.network.internal.FMLNetworkHandler.openGui(new EntityPlayer(world), Orecraft.INSTANCE, OrecraftReference.GUI.ID.POWERED_GRINDER, world, 0, 64, 0);
		GuiPoweredGrinder screen = (GuiPoweredGrinder) Minecraft.func_71410_x().field_71462_r;
		screen.func_73863_a(0, 0, 0);
		assertTrue(Drawn.LOG.contains("string \"Powered Grinder\" at 51,4"));
		assertTrue(Drawn.LOG.contains("texture orecraft:textures/gui/gui_grinder.png"));
		assertTrue(Drawn.LOG.stream().anyMatch(s -> s.endsWith("from 176,0 size 16x8")), "arrow half way");
		assertTrue(Drawn.LOG.contains("texture zeherlib:textures/gui/energy_bar.png"));
		// Read against the client world's copy, which has only what the server sent it.
		assertTrue(TileEntityPoweredGrinder.isGrinding((IInventory) world.client().func_175625_s(POS)), "the client's copy is grinding");
	}
}
