// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.machine;

public interface IMachine {
	int getCookSpeed();

	int getCookTime(int index);
}
