// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.machine;

/** A machine that runs on stored energy, which pipes and storages may fill. */
public interface IMachine {
	int getCookSpeed();

	int getCookTime(int index);

	int getStored();

	int getCapacity();

	int getInputRate();

	void addStored(int add);
}
