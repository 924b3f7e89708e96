/*
 * Checks rules shared across machine kinds in a fresh test world per case: upgrades changing an
 * operation already under way, energy above the base capacity surviving a reload, shift-click
 * routing to the last hotbar slot and partial moves from an output, contents dropped by a broken
 * block, grinding and extracting not undoing compressor recipes, and what automation may insert on
 * a side. place puts one block at POS and returns its tile entity as an inventory; tick advances
 * the world; open uses the block as a player; face fetches the item handler for a side.
 */
package com.telnerio.orecraft.machine;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.handler.BlockHandler.REGISTRATION.MACHINE;
import com.telnerio.orecraft.core.handler.BlockHandler.REGISTRATION.PRODUCTION;
import com.telnerio.orecraft.core.handler.ItemHandler;
import com.telnerio.orecraft.machine.core.recipe.CompressorRecipes;
import com.telnerio.zeherlib.machine.IMachine;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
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

import org.junit.jupiter.api.Test;

/** One case for each rule that every machine of its kind keeps. */
class MachineRulesTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	World world;

	/**
	 * Makes a new world on every call, so a loop over blocks never sees an earlier machine.
	 */
	IInventory place(Block block) {
		Loader.load(Orecraft.class);
		world = new World(false);
		world.func_175656_a(POS, block.func_176223_P());
		return (IInventory) world.func_175625_s(POS);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72939_s();
	}

	/**
	 * Uses the block at POS while standing at its centre; the tests then read the player's open
	 * container.
	 */
	EntityPlayer open() {
		EntityPlayer player = new EntityPlayer(world);
		player.func_70107_b(0.5, 64, 0.5);
		world.func_180495_p(POS).func_177230_c().func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		return player;
	}

	/**
	 * Each side may expose different slots, so tests pick the face they insert through.
	 */
	IItemHandler face(EnumFacing facing) {
		return world.func_175625_s(POS).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, facing);
	}

	@Test
	void anUpgradeShiftClickedIntoAPoweredMachineSpeedsItUpMidOperation() {
		IInventory grinder = place(MACHINE.BLOCK_POWERED_GRINDER);
		grinder.func_70299_a(0, new ItemStack(Blocks.field_150347_e));
		grinder.func_70299_a(1, new ItemStack(Items.field_151044_h, 3));
		// After 150 ticks an operation is under way.
		tick(150);
		EntityPlayer player = open();
		player.field_71071_by.func_70299_a(9, new ItemStack(ItemHandler.upgrade_speed, 3));
		player.field_71071_by.func_70299_a(10, new ItemStack(ItemHandler.upgrade_capacity));
		// Container slots 3 and 4 hold player slots 9 and 10; the speed upgrades land in machine
		// slot 3 and the capacity upgrade in slot 4.
		player.field_71070_bA.func_82846_b(player, 3);
		player.field_71070_bA.func_82846_b(player, 4);
		assertEquals(3, grinder.func_70301_a(3).func_190916_E());
		assertEquals(ItemHandler.upgrade_capacity, grinder.func_70301_a(4).func_77973_b());
		// Three speed upgrades cut an operation to 140 ticks, which this one has passed.
		tick(2);
		assertEquals(Item.func_150898_a(Blocks.field_150351_n), grinder.func_70301_a(2).func_77973_b());
	}

	@Test
	void storedEnergyAboveTheBaseCapacitySurvivesASaveAndLoad() {
		// Two capacity upgrades; 16 coal (1000 each) and 12 lava buckets (5000 each) go past the base.
		Object[][] cases = {{MACHINE.BLOCK_POWERED_GRINDER, 4, new ItemStack(Items.field_151044_h, 16), 16000}, {MACHINE.BLOCK_ENERGIZED_GRINDER, 6, new ItemStack(Items.field_151129_at, 12), 60000}};
		// Each case gives the block, its capacity-upgrade slot, the power stack and the energy
		// expected after reloading.
		for (Object[] c : cases) {
			IInventory machine = place((Block) c[0]);
			machine.func_70299_a((Integer) c[1], new ItemStack(ItemHandler.upgrade_capacity, 2));
			machine.func_70299_a(1, (ItemStack) c[2]);
			tick(20);
			TileEntity loaded = TileEntity.func_190200_a(world, ((TileEntity) machine).func_189515_b(new NBTTagCompound()));
			// The loaded copy replaces the original in the world and ticks once before its stored
			// energy is read.
			world.func_175690_a(POS, loaded);
			tick(1);
			assertEquals(c[3], ((IMachine) loaded).getStored(), c[0].toString());
		}
	}

	@Test
	void shiftClickFromTheMainInventoryReachesTheLastHotbarSlot() {
		for (Block block : new Block[] {MACHINE.BLOCK_ENERGIZED_FURNACE, MACHINE.BLOCK_ENERGIZED_COMPRESSOR, MACHINE.BLOCK_ENERGIZED_EXTRACTOR, MACHINE.BLOCK_ENERGIZED_GRINDER}) {
			place(block);
			EntityPlayer player = open();
			// Hotbar slots 0 to 7 are filled, leaving only slot 8 free.
			for (int i = 0; i < 8; i++)
				player.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151055_y, 64));
			player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151145_ak, 5));
			Container container = player.field_71070_bA;
			// Container slot 8 is player slot 9, the first main slot; its five items must reach
			// container 43, the last hotbar slot.
			container.func_82846_b(player, 8);
			assertEquals(5, container.func_75139_a(43).func_75211_c().func_190916_E(), block.toString());
		}
	}

	@Test
	void anOutputThatPartlyFitsTheInventoryStaysInTheOutputSlot() {
		for (Block block : new Block[] {MACHINE.BLOCK_ENERGIZED_FURNACE, MACHINE.BLOCK_ENERGIZED_GRINDER}) {
			IInventory machine = place(block);
			new World(world);
			EntityPlayer player = open();
			// Every player slot gets a full stack; slot 0 is then swapped for 61 of the output's
			// item, so exactly 3 more fit.
			for (int i = 0; i < 36; i++)
				player.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151055_y, 64));
			player.field_71071_by.func_70299_a(0, new ItemStack(Blocks.field_150347_e, 61));
			machine.func_70299_a(4, new ItemStack(Blocks.field_150347_e, 10));
			player.field_71070_bA.func_82846_b(player, 4);
			assertEquals(64, player.field_71071_by.func_70301_a(0).func_190916_E());
			// 10 - 3 = 7 stay in the output and input slot 0 stays empty, so no part of the output
			// moves into the machine.
			assertEquals(7, machine.func_70301_a(4).func_190916_E(), block.toString());
			assertTrue(machine.func_70301_a(0).func_190926_b(), block.toString());
		}
	}

	@Test
	void aBrokenMachineDropsItsContents() {
		Block[] blocks = {MACHINE.BLOCK_POWERED_GRINDER, MACHINE.BLOCK_ENERGIZED_GRINDER, MACHINE.BLOCK_COMBINER_CENTER, MACHINE.BLOCK_POWERED_CHARGER, MACHINE.BLOCK_POWERED_ORE_PROCESSOR,
				MACHINE.BLOCK_POWERED_FLUID_CRAFTER, PRODUCTION.BLOCK_POWERED_HEATED_FLUID_GENERATOR, PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR, PRODUCTION.BLOCK_POWERED_SOLID_FUEL_GENERATOR};
		for (Block block : blocks) {
			// Each block gets a fresh world, so a dropped entity carrying the item can only come
			// from this block.
			place(block).func_70299_a(0, new ItemStack(Items.field_151145_ak));
			world.func_175655_b(POS, false);
			assertTrue(world.field_72996_f.stream().anyMatch(e -> ((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151145_ak), block.toString());
		}
	}

	@Test
	void noMachineTurnsWhatTheCompressorMadeBackIntoMoreThanItTook() {
		// Fails when the returned stack matches the compressor's input and its count times the
		// compressor's output count exceeds the input count: a recipe taking 4 and giving 1 fails
		// if 5 come back.
		for (Map.Entry<ItemStack, ItemStack> recipe : CompressorRecipes.getInstance().getCompressingList().entrySet())
			for (Block block : new Block[] {MACHINE.BLOCK_POWERED_GRINDER, MACHINE.BLOCK_POWERED_EXTRACTOR}) {
				IInventory machine = place(block);
				machine.func_70299_a(0, recipe.getValue().func_77946_l());
				machine.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
				// Two fuel items and 201 ticks are what one full grind takes in
				// PoweredGrinderTest.
				tick(201);
				ItemStack back = machine.func_70301_a(2);
				assertFalse(back.func_77969_a(recipe.getKey()) && back.func_190916_E() * recipe.getValue().func_190916_E() > recipe.getKey().func_190916_E(), block + " undoes " + recipe);
			}
	}

	@Test
	void aWetSpongeGroundInTheEnergizedGrinderFillsABucket() {
		IInventory grinder = place(MACHINE.BLOCK_ENERGIZED_GRINDER);
		grinder.func_70299_a(1, new ItemStack(Items.field_151044_h, 3));
		// Three ticks first, before any input arrives through the item handlers.
		tick(3);
		// The wet sponge goes in from the top into slot 0 and the bucket from the north into slot
		// 1.
		face(EnumFacing.UP).insertItem(0, new ItemStack(Blocks.field_150360_v, 1, 1), false);
		face(EnumFacing.NORTH).insertItem(0, new ItemStack(Items.field_151133_ar), false);
		tick(101);
		// The output must equal in full a sponge stack made without metadata, and slot 1 must hold
		// the filled item.
		assertTrue(ItemStack.func_77989_b(new ItemStack(Blocks.field_150360_v), grinder.func_70301_a(4)));
		assertEquals(Items.field_151131_as, grinder.func_70301_a(1).func_77973_b());
	}

	@Test
	void theHeatedGeneratorTakesFromAutomationOnlyWhatItBurns() {
		place(PRODUCTION.BLOCK_POWERED_HEATED_FLUID_GENERATOR);
		// Of the two items offered from the top, the first is handed back and the second taken
		// whole.
		assertFalse(face(EnumFacing.UP).insertItem(0, new ItemStack(Items.field_151131_as), false).func_190926_b());
		assertTrue(face(EnumFacing.UP).insertItem(0, new ItemStack(Items.field_151129_at), false).func_190926_b());
	}
}
