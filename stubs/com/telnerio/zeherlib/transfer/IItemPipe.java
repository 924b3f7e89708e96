// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.transfer;

import com.telnerio.zeherlib.api.connection.ConnectionType;

import net.minecraft.util.EnumFacing;

public interface IItemPipe {
	ConnectionType.PIPE.ITEM getItemConnectionState(EnumFacing side);

	/** The face's mode: 0 to 2, as EnumSide's indices. */
	int getSide(EnumFacing side);
}
