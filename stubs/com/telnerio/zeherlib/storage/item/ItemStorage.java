// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.storage.item;

import net.minecraft.item.Item;

/**
 * A battery: damage 0 is full. Used as a power item it gives its power value and takes one damage
 * a tick; charging takes one damage off for the same power.
 */
public class ItemStorage extends Item {
	private final int power;

	public ItemStorage(String name, int charges, int power) {
		this.power = power;
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77625_d(1);
		this.func_77656_e(charges);
	}

	public int getPower() { return power; }
}
