// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.storage;

import com.telnerio.zeherlib.core.block.ModBlockContainer;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

/** The block of an energy storage; unlike the machine blocks it takes the tool first. */
public abstract class BlockStorage extends ModBlockContainer {
	public BlockStorage(String tool, Material material, String name, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(name, material, tool, harvest, hardness, resistance, tab);
	}
}
