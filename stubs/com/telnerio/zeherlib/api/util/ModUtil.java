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

	/** The six connections as bits, down 1, up 2, north 4, south 8, west 16, east 32: 0 to 63. */
	public static int getSides(boolean down, boolean up, boolean north, boolean south, boolean west, boolean east) {
		return (down ? 1 : 0) | (up ? 2 : 0) | (north ? 4 : 0) | (south ? 8 : 0) | (west ? 16 : 0) | (east ? 32 : 0);
	}
}
