// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class TileEntityLockable extends TileEntity implements IInventory {
	private final InvWrapper item_handler = new InvWrapper(this);

	public abstract Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player);

	public abstract String func_174875_k();

	@SuppressWarnings("unchecked")
	@Override @Nullable public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		// Unlike Forge's class, hasCapability isn't overridden, so it stays false for the handler
		// returned here.
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? (T)item_handler : super.getCapability(capability, facing);
	}
}
