// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.api.interfaces;

public interface IProxy {
	void preInit();

	void init();

	void postInit();
}
