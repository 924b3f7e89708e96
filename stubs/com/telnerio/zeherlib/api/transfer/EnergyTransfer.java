// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.api.transfer;

import com.telnerio.zeherlib.api.connection.EnumSide;
import com.telnerio.zeherlib.machine.IMachine;
import com.telnerio.zeherlib.storage.IStorage;
import com.telnerio.zeherlib.transfer.IEnergyPipe;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Moves energy from a storage or a pipe into the neighbours that take it. */
public class EnergyTransfer {
	public static class OUTPUT {
		public static class STORAGE {
			/** Pushes energy out of the storage's OUTPUT faces, at most its output rate a tick. */
			public static void outputEnergy(World world, BlockPos pos) {
				TileEntity tile = world.func_175625_s(pos);
				if (!(tile instanceof IStorage)) return;
				IStorage storage = (IStorage) tile;
				int budget = Math.min(storage.getOutputRate(), storage.getStored());
				for (EnumFacing facing : EnumFacing.values()) {
					if (budget <= 0) return;
					if (storage.getSide(facing) != EnumSide.OUTPUT) continue;
					int moved = give(world.func_175625_s(pos.func_177972_a(facing)), facing.func_176734_d(), budget);
					storage.addStored(-moved);
					budget -= moved;
				}
			}
		}

		public static class ENERGYPIPE {
			/** Passes a pipe's energy on through its open faces other than the one it came from, at most its transfer rate a tick. */
			public static void outputEnergy(World world, BlockPos pos, EnumFacing from) {
				TileEntity tile = world.func_175625_s(pos);
				if (!(tile instanceof IEnergyPipe)) return;
				IEnergyPipe pipe = (IEnergyPipe) tile;
				int budget = Math.min(pipe.getTransferRate(), pipe.getStored());
				for (EnumFacing facing : EnumFacing.values()) {
					if (budget <= 0) return;
					if (facing == from || pipe.getSide(facing) == EnumSide.NONE) continue;
					int moved = give(world.func_175625_s(pos.func_177972_a(facing)), facing.func_176734_d(), budget);
					pipe.addStored(-moved);
					budget -= moved;
				}
			}
		}
	}

	/** Gives up to amount to a neighbour through its face toward the giver; returns what it took. */
	static int give(TileEntity receiver, EnumFacing face, int amount) {
		if (receiver instanceof IEnergyPipe) {
			IEnergyPipe pipe = (IEnergyPipe) receiver;
			if (pipe.getSide(face) == EnumSide.NONE) return 0;
			int moved = Math.max(0, Math.min(amount, pipe.getCapacity() - pipe.getStored()));
			if (moved > 0) pipe.addStored(moved, face);
			return moved;
		}
		if (receiver instanceof IStorage) {
			IStorage storage = (IStorage) receiver;
			if (storage.getSide(face) != EnumSide.INPUT) return 0;
			int moved = Math.max(0, Math.min(Math.min(amount, storage.getInputRate()), storage.getCapacity() - storage.getStored()));
			storage.addStored(moved);
			return moved;
		}
		if (receiver instanceof IMachine) {
			IMachine machine = (IMachine) receiver;
			int moved = Math.max(0, Math.min(Math.min(amount, machine.getInputRate()), machine.getCapacity() - machine.getStored()));
			machine.addStored(moved);
			return moved;
		}
		return 0;
	}
}
