// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.transfer;

import com.telnerio.zeherlib.api.connection.ConnectionType;
import com.telnerio.zeherlib.api.connection.EnumSide;

import net.minecraft.util.EnumFacing;

/** A pipe that carries energy through every face whose mode is not NONE. */
public interface IEnergyPipe {
	int getStored();

	int getCapacity();

	int getTransferRate();

	void addStored(int add);

	void addStored(int add, EnumFacing side_from);

	EnumSide getSide(EnumFacing facing);

	EnumFacing getLastFrom();

	void cycleside(EnumFacing facing);

	ConnectionType.PIPE.ENERGY getPipeConnectionState(EnumFacing side);

	EnumSide[] getSideArray();
}
