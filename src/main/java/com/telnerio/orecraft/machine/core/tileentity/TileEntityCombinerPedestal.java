/*
 * Holds one item, saves it in NBT and mirrors it to clients. Each set cuts the stack to one item,
 * marks the tile dirty and asks for a block sync and rerender. The update packet and update tag
 * both carry the full save tag, and a received packet is read exactly as a load.
 */
package com.telnerio.orecraft.machine.core.tileentity;

import com.telnerio.orecraft.storage.core.util.StorageUtil;

import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;

/** A pedestal of the combiner ring: one slot holding one item. */
public class TileEntityCombinerPedestal extends TileEntity {

	/**
	 * One slot, so only index 0 is valid for get and set.
	 */
	private NonNullList<ItemStack> pedestal_stacks = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);

	public ItemStack func_70301_a(int index) {
		return this.pedestal_stacks.get(index);
	}

	/**
	 * A stack of 5 is cut to 1 in place, so the caller's own stack object changes too.
	 */
	public void func_70299_a(int index, ItemStack stack) {
		// A stack placed here is held as one item.
		if (stack.func_190916_E() > 1)
			stack.func_190920_e(1);
		// The stack object is stored, not copied.
		this.pedestal_stacks.set(index, stack);
		this.func_70296_d();
		// Syncs on every set, even when the item did not change.
		StorageUtil.syncBlockAndRerender(this.field_145850_b, this.field_174879_c);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// A fresh empty list comes first, so a tag without items leaves the pedestal empty instead
		// of keeping the old item.
		this.pedestal_stacks = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.pedestal_stacks);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		ItemStackHelper.func_191282_a(compound, this.pedestal_stacks);
		return compound;
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// Tile type 0 with the full save tag; the receiving side applies it in onDataPacket.
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		// Reuses the load path, so the client rebuilds its slot list from the packet.
		this.func_145839_a(pkt.func_148857_g());
	}
}
