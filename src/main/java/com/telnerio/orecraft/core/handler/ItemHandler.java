/*
 * Creates three ItemUpgrade items as constants when the class loads, and register() adds each to
 * Forge's item registry during preInit.
 */
package com.telnerio.orecraft.core.handler;

import com.telnerio.zeherlib.core.item.ItemUpgrade;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemHandler {
	public static final Item upgrade_speed = new ItemUpgrade("upgrade_speed");
	public static final Item upgrade_capacity = new ItemUpgrade("upgrade_capacity");
	public static final Item upgrade_charge = new ItemUpgrade("upgrade_charge");

	public static void register() {
		ForgeRegistries.ITEMS.register(upgrade_speed);
		ForgeRegistries.ITEMS.register(upgrade_capacity);
		ForgeRegistries.ITEMS.register(upgrade_charge);
	}
}
