// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.core.block;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

/** A block with a tile entity, named, toolled and rated in one call. */
public abstract class ModBlockContainer extends BlockContainer {
	public ModBlockContainer(String name, Material material, String tool, int harvest, int hardness, int resistance, CreativeTabs tab) {
		super(material);
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.setHarvestLevel(tool, harvest);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149647_a(tab);
	}
}
