package com.telnerio.orecraft.machine.core.tileentity;

import com.telnerio.zeherlib.api.value.ItemPowerValues;
import com.telnerio.zeherlib.storage.item.ItemStorage;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

/**
 * Slots: 0 is the power item, 1 to 9 hold storage items being charged. Runs on the ore processor's
 * slot handling, power, automation and NBT; it charges rather than cooks.
 */
public class TileEntityPoweredCharger extends TileEntityPoweredOreProcessor {

	private static final int[] SLOTS_TOP = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9};
	private static final int[] SLOTS_BOTTOM = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
	private static final int[] SLOTS_SIDES = new int[] {0};

	public TileEntityPoweredCharger() {
		super(10);
	}

	@Override
	public void func_73660_a() {
		if (field_145850_b.field_72995_K) return;
		// Each storage item loses one damage a tick for its power value, while that much is stored.
		for (int i = 1; i < 10; i++) {
			ItemStack stack = func_70301_a(i);
			int value = ItemPowerValues.getItemPower(stack.func_77973_b());
			if (stack.func_77973_b() instanceof ItemStorage && stack.func_77952_i() > 0 && getStored() >= value) {
				stack.func_77964_b(stack.func_77952_i() - 1);
				addStored(-value);
				func_70296_d();
			}
		}
		takePower(0);
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return index == 0 || stack.func_77973_b() instanceof ItemStorage;
	}

	@Override
	public int[] func_180463_a(EnumFacing side) {
		return side == EnumFacing.DOWN ? SLOTS_BOTTOM : (side == EnumFacing.UP ? SLOTS_TOP : SLOTS_SIDES);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		// From below, storage items leave only when full and the power slot gives up only buckets.
		Item item = stack.func_77973_b();
		if (direction != EnumFacing.DOWN) return true;
		return index == 0 ? item == Items.field_151131_as || item == Items.field_151133_ar : stack.func_77952_i() == 0;
	}

	@Override
	public String func_70005_c_() {
		return "tile.powered_charger.name";
	}

	@Override
	public int getCookSpeed() {
		return 0;
	}

	@Override
	public int getCookTime(int index) {
		return -1;
	}
}
