/*
 * Serves a heated fluid generator's screen by lining up the tile's bucket slot with the player's
 * slots, mirroring two tile fields on the client and routing shift-clicked stacks. On the server,
 * detectAndSendChanges compares each field with a cached copy and sends only what moved. On the
 * client, updateProgressBar writes each received value into the client's own tile through
 * setField, so the screen reads the same numbers as the server.
 */
package com.telnerio.orecraft.production.container;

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
 * The bucket slot, then 27 player inventory slots (1 to 27) and 9 hotbar slots (28 to 36). Syncs
 * fields 0 (stored) and 1 (cook time); the tanks reach the client with the tile's update packet.
 */
public class ContainerPoweredHeatedFluidGenerator extends Container {

	private IInventory inventory;
	/**
	 * Cached copies of fields 0 and 1 as last sent; a field goes out only when the tile's value
	 * differs from its copy.
	 */
	private int stored;
	private int cook_time;

	public ContainerPoweredHeatedFluidGenerator(InventoryPlayer invPlayer, IInventory tile) {
		this.inventory = tile;
		this.func_75146_a(new Slot(tile, 0, 80, 17) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				// Defers to the tile's slot check, so only items the tile accepts can be placed
				// here, by hand or by shift-click.
				return inventory.func_94041_b(0, stack);
			}
		});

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

		for (IContainerListener containerlistener : this.field_75149_d) {
			if (this.stored != this.inventory.func_174887_a_(0))
				containerlistener.func_71112_a(this, 0, this.inventory.func_174887_a_(0));
			if (this.cook_time != this.inventory.func_174887_a_(1))
				containerlistener.func_71112_a(this, 1, this.inventory.func_174887_a_(1));
		}
		// The cache is updated only after the loop, so every listener is sent the same change, not
		// just the first one.
		this.stored = this.inventory.func_174887_a_(0);
		this.cook_time = this.inventory.func_174887_a_(1);
	}

	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int value) {
		this.inventory.func_174885_b(id, value);
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer) {
		return this.inventory.func_70300_a(entityplayer);
	}

	/** Buckets of a fluid the tile takes go to the bucket slot, anything else between the main inventory and the hotbar. */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		Slot slot = this.field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d())
			return ItemStack.field_190927_a;

		ItemStack itemstack1 = slot.func_75211_c();
		ItemStack itemstack = itemstack1.func_77946_l();
		boolean moved;
		// Slot 0 empties into player slots from the end (the true flag), so the hotbar fills
		// before the main inventory.
		if (index == 0)
			moved = this.func_75135_a(itemstack1, 1, 37, true);
		else if (this.inventory.func_94041_b(0, itemstack1))
			moved = this.func_75135_a(itemstack1, 0, 1, false);
		else if (index < 28)
			moved = this.func_75135_a(itemstack1, 28, 37, false);
		else
			moved = this.func_75135_a(itemstack1, 1, 28, false);
		// A false merge means nothing moved, and returning empty tells the caller that nothing was
		// taken.
		if (!moved)
			return ItemStack.field_190927_a;

		if (itemstack1.func_190926_b())
			slot.func_75215_d(ItemStack.field_190927_a);
		else
			slot.func_75218_e();
		return itemstack;
	}
}
