// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.core.item;

import net.minecraft.item.Item;

/** A machine upgrade; a machine counts the upgrades in its slot for it. */
public class ItemUpgrade extends Item {
	public ItemUpgrade(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
	}
}
