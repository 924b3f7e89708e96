// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.api.value;

import com.telnerio.zeherlib.storage.item.ItemStorage;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

/** The power a power item gives when a machine uses it; 0 for air and every other item. */
public class ItemPowerValues {
	public static int getItemPower(Item item) {
		if (item instanceof ItemStorage) return ((ItemStorage) item).getPower();
		if (item == Items.field_151044_h) return 1000;
		if (item == Items.field_151137_ax) return 500;
		if (item == Items.field_151072_bj) return 2400;
		if (item == Items.field_151129_at) return 5000;
		return 0;
	}
}
