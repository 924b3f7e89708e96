// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.storage;

import com.telnerio.zeherlib.api.connection.EnumSide;

import net.minecraft.util.EnumFacing;

/** A block that stores energy; its OUTPUT faces push energy out, its INPUT faces take it in. */
public interface IStorage {
	int getStored();

	int getCapacity();

	void addStored(int add);

	int getInputRate();

	int getOutputRate();

	EnumSide getSide(EnumFacing facing);

	void cycleside(EnumFacing facing);
}
