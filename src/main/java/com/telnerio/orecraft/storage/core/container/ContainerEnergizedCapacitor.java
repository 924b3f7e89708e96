package com.telnerio.orecraft.storage.core.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Capacitor container: the power item slot (tile slot 1) and the five charging slots (tile slots 8
 * to 12), then 27 player inventory slots and 9 hotbar slots.
 */
public class ContainerEnergizedCapacitor extends Container {

	private IInventory inventory;
	private int stored;

	public ContainerEnergizedCapacitor(InventoryPlayer invPlayer, IInventory tile) {
		this.inventory = tile;
		this.func_75146_a(new Slot(tile, 1, 44, 18));
		for(int x = 0; x < 5; x++) {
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
}
