// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.api.connection;

public class ConnectionType {
	public static class PIPE {
		public enum ENERGY { NONE, PIPE, STORAGE, MACHINE }

		public enum ITEM { NONE, PIPE, INVENTORY }
	}
}
