/*
 * Serves the capacitor's screen, with six tile slots over the player's inventory, one synced field
 * and shift-click routing. detectAndSendChanges pushes field 0 to each listener when it differs
 * from the cached copy. updateProgressBar writes each value received on the client into the
 * client's tile. A shift-click moves a stack from a tile slot out to the player. A stack from the
 * player goes by kind: storage items to the charging slots, other power items to the power item
 * slot, and anything else between main inventory and hotbar.
 */
package com.telnerio.orecraft.storage.core.container;

import com.telnerio.zeherlib.api.value.ItemPowerValues;
import com.telnerio.zeherlib.storage.item.ItemStorage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Capacitor container: the power item slot (tile slot 1) and the five charging slots (tile slots 8
 * to 12), then 27 player inventory slots (6 to 32) and 9 hotbar slots (33 to 41).
 */
public class ContainerEnergizedCapacitor extends Container {

	private IInventory inventory;
	private int stored;

	public ContainerEnergizedCapacitor(InventoryPlayer invPlayer, IInventory tile) {
		this.inventory = tile;
		this.func_75146_a(new Slot(tile, 1, 44, 18));
		for(int x = 0; x < 5; x++) {
			// Tile slots 8 to 12 become container slots 1 to 5.
			this.func_75146_a(new Slot(tile, 8 + x, 62 + (x * 18), 60));
		}

		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				this.func_75146_a(new Slot(invPlayer, x + (y * 9) + 9, 8 + (x * 18), 95 + (y * 18)));
			}
		}

		for(int x = 0; x < 9; x++) {
			this.func_75146_a(new Slot(invPlayer, x, 8 + (x * 18), 153));
		}
	}

	@Override
	public void func_75132_a(IContainerListener containerListener) {
		super.func_75132_a(containerListener);
		containerListener.func_175173_a(this, this.inventory);
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();

		// Field 0 (stored) is sent only when it differs from the cached value.
		for (int i = 0; i < this.field_75149_d.size(); ++i) {
			if (this.stored != this.inventory.func_174887_a_(0))
				this.field_75149_d.get(i).func_71112_a(this, 0, this.inventory.func_174887_a_(0));
		}
		// Updated only after the loop, so every listener gets the same change.
		this.stored = this.inventory.func_174887_a_(0);
	}

	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int value) {
		this.inventory.func_174885_b(id, value);
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer) {
		return this.inventory.func_70300_a(entityplayer);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			// A stack from a tile slot goes to player slots 6 to 41, filled from the start.
			if (index < 6) {
				if (!this.func_75135_a(itemstack1, 6, 42, false)) {
					return ItemStack.field_190927_a;
				}
				slot.func_75220_a(itemstack1, itemstack);
			}
			// Storage items are power items too, so they are sent to the charging slots first.
			else if (itemstack1.func_77973_b() instanceof ItemStorage) {
				if (!this.func_75135_a(itemstack1, 1, 6, false)) {
					return ItemStack.field_190927_a;
				}
			}
			else if (ItemPowerValues.getItemPower(itemstack1.func_77973_b()) > 0) {
				if (!this.func_75135_a(itemstack1, 0, 1, false)) {
					return ItemStack.field_190927_a;
				}
			}
			else if (index < 33) {
				if (!this.func_75135_a(itemstack1, 33, 42, false)) {
					return ItemStack.field_190927_a;
				}
			}
			else if (!this.func_75135_a(itemstack1, 6, 33, false)) {
				return ItemStack.field_190927_a;
			}

			if (itemstack1.func_190916_E() == 0) {
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else {
				slot.func_75218_e();
			}

			// An unchanged count means nothing moved, and the empty result tells the caller so.
			if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
				return ItemStack.field_190927_a;
			}

			// Runs the slot's take hook for the player, with what is left in the slot.
			slot.func_190901_a(playerIn, itemstack1);
		}

		return itemstack;
	}
}
