// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.api.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

public class ModUtil {
	/** The hammer: it turns a storage's or pipe's faces and picks storages up. */
	public static final Item HAMMER = new Item().func_77655_b("hammer").func_77625_d(1).setRegistryName("zeherlib", "hammer");

	public static boolean isHoldingHammer(EntityPlayer player) {
		return player.func_184614_ca().func_77973_b() == HAMMER;
	}
}
