// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.api.connection;

import com.telnerio.zeherlib.machine.IMachine;
import com.telnerio.zeherlib.storage.IStorage;
import com.telnerio.zeherlib.transfer.IEnergyPipe;
import com.telnerio.zeherlib.transfer.IItemPipe;

import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

/** What a pipe's face joins: nothing when the face is shut or the neighbour cannot take part. */
public class Connection {
	public static class PIPE {
		public static class TILEENTITY {
			public static ConnectionType.PIPE.ENERGY getEnergyConnections(EnumFacing side, TileEntity tile_offset, IBlockState state_offset, EnumSide mode) {
				if (mode == EnumSide.NONE || tile_offset == null) return ConnectionType.PIPE.ENERGY.NONE;
				if (tile_offset instanceof IEnergyPipe)
					return ((IEnergyPipe) tile_offset).getSide(side.func_176734_d()) == EnumSide.NONE ? ConnectionType.PIPE.ENERGY.NONE : ConnectionType.PIPE.ENERGY.PIPE;
				if (tile_offset instanceof IStorage)
					return ((IStorage) tile_offset).getSide(side.func_176734_d()) == EnumSide.NONE ? ConnectionType.PIPE.ENERGY.NONE : ConnectionType.PIPE.ENERGY.STORAGE;
				return tile_offset instanceof IMachine ? ConnectionType.PIPE.ENERGY.MACHINE : ConnectionType.PIPE.ENERGY.NONE;
			}

			/** Mode 2, as for EnumSide.NONE, shuts the face. */
			public static ConnectionType.PIPE.ITEM getItemConnections(IItemPipe pipe, EnumFacing side, TileEntity tile_offset, IBlockState state_offset, int mode) {
				if (mode == EnumSide.NONE.getIndex() || tile_offset == null) return ConnectionType.PIPE.ITEM.NONE;
				if (tile_offset instanceof IItemPipe) return ConnectionType.PIPE.ITEM.PIPE;
				return tile_offset instanceof IInventory ? ConnectionType.PIPE.ITEM.INVENTORY : ConnectionType.PIPE.ITEM.NONE;
			}
		}
	}
}
