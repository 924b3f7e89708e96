/*
 * Builds a powered machine's screen and keeps two tile fields, cook time and stored power, in step
 * between server and client. When a listener is added it gets every field once. After that, each
 * change check compares fields 2 and 4 with the values cached last time and sends only those that
 * changed, and the client writes received values back into its tile copy. Shift-clicking picks a
 * target from the hasRecipe test, the powered grinder's power test and the upgrade item type.
 * Subclasses change only hasRecipe.
 */
package com.telnerio.orecraft.machine.core.container;

import com.telnerio.orecraft.core.handler.ItemHandler;
import com.telnerio.orecraft.machine.core.recipe.GrinderRecipes;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.zeherlib.client.slot.SlotUpgrade;
import com.telnerio.zeherlib.core.item.ItemUpgrade;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnaceOutput;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Powered machine container with three machine slots, then 27 player inventory slots (3 to 29) and 9
 * hotbar slots (30 to 38), then the speed and capacity upgrade slots (39 and 40, tile slots 3 and 4).
 */
public class ContainerPoweredGrinder extends Container {

	/**
	 * The machine tile: both the backing for the three machine and two upgrade slots and the
	 * source of the synced fields.
	 */
	private IInventory inventory;
	/**
	 * Field 2 as last sent, so the next change check can tell whether it moved.
	 */
	private int cook_time;
	/**
	 * Field 4 as last sent.
	 */
	private int stored;

	/**
	 * These are also the container indices, because the three machine slots are added first.
	 */
	public static final int input_slot = 0, power_slot = 1, output_slot = 2;

	public ContainerPoweredGrinder(InventoryPlayer invPlayer, IInventory tile) {
		this.inventory = tile;
		this.func_75146_a(new Slot(tile, input_slot, 104, 18));
		this.func_75146_a(new Slot(tile, power_slot, 56, 60));
		// The furnace-output slot type refuses items put in by hand and applies its on-take
		// handling for the player passed in.
		this.func_75146_a(new SlotFurnaceOutput(invPlayer.field_70458_d, tile, output_slot, 104, 60));

		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				// Player inventory indices 9 to 35 are the three main rows, each 18 pixels below
				// the last from y 95; for example y 1, x 4 gives index 4 + 9 + 9 = 22 at (80,
				// 113).
				this.func_75146_a(new Slot(invPlayer, x + (y * 9) + 9, 8 + (x * 18), 95 + (y * 18)));
			}
		}

		for(int x = 0; x < 9; x++) {
			// Hotbar indices 0 to 8 on one row at y 153, added after the main rows, so they become
			// container slots 30 to 38.
			this.func_75146_a(new Slot(invPlayer, x, 8 + (x * 18), 153));
		}

		// Tile slots 3 and 4 are added after every player slot, which keeps the player's slots
		// together as 3 to 38 for the shift-click ranges.
		this.func_75146_a(new SlotUpgrade(tile, 3, 34, 17, ItemHandler.upgrade_speed));
		this.func_75146_a(new SlotUpgrade(tile, 4, 34, 39, ItemHandler.upgrade_capacity));
	}

	@Override
	public void func_75132_a(IContainerListener containerListener) {
		super.func_75132_a(containerListener);
		// A newly added listener gets every field of the tile at once, so a freshly opened screen
		// starts from current values before the change-only updates.
		containerListener.func_175173_a(this, this.inventory);
	}

	@Override
	public void func_75142_b() {
		// The superclass still syncs slot contents; this override adds only the two fields.
		super.func_75142_b();

		// Fields 2 (cook time) and 4 (stored) are sent only when they differ from the cached values.
		for (int i = 0; i < this.field_75149_d.size(); ++i) {
			IContainerListener containerlistener = this.field_75149_d.get(i);
			if (this.cook_time != this.inventory.func_174887_a_(2))
				containerlistener.func_71112_a(this, 2, this.inventory.func_174887_a_(2));
			if (this.stored != this.inventory.func_174887_a_(4))
				containerlistener.func_71112_a(this, 4, this.inventory.func_174887_a_(4));
		}
		// The caches are updated after the loop, not inside it, so every listener gets the same
		// change in this call.
		this.cook_time = this.inventory.func_174887_a_(2);
		this.stored = this.inventory.func_174887_a_(4);
	}

	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int value) {
		// The value goes straight into the client's tile copy under the same id the server sent.
		this.inventory.func_174885_b(id, value);
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer) {
		// The screen stays open only while the tile's own usability check accepts the player.
		return this.inventory.func_70300_a(entityplayer);
	}

	/**
	 * Grinder recipes by default; the compressor, extractor and furnace containers override only
	 * this test, and an item has a recipe when the lookup returns a non-empty stack.
	 */
	protected boolean hasRecipe(ItemStack stack) {
		return !GrinderRecipes.getInstance().getGrindingResult(stack).func_190926_b();
	}

	/**
	 * Returns a copy of the clicked stack as it was before the move, or the empty stack when
	 * nothing moved, which stops the caller from repeating; for example 64 items with a recipe in
	 * slot 10 and an empty input slot all move to slot 0, and a copy of 64 is returned.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		// The index is the clicked container slot, expected to be 0 to 40.
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			// Copy taken before merging; comparing counts with it later shows whether anything
			// moved.
			itemstack = itemstack1.func_77946_l();

			if (index == output_slot) {
				// From the output, stacks go to the player's slots 3 to 38, filled from slot 38
				// backwards because of the last argument.
				if (!this.func_75135_a(itemstack1, 3, 39, true)) {
					return ItemStack.field_190927_a;
				}
				// Lets the output slot react to the amount taken, the difference between the copy
				// and what is left.
				slot.func_75220_a(itemstack1, itemstack);
			}
			else if (index != power_slot && index != input_slot && index < 39) {
				// Items with a recipe go to the input, power items to the power slot, upgrades to
				// theirs; anything else moves between the main inventory and the hotbar.
				if (this.hasRecipe(itemstack1)) {
					// Only slot 0 is tried; if it is full or holds a different item, nothing moves
					// and the click ends.
					if (!this.func_75135_a(itemstack1, input_slot, input_slot + 1, false)) {
						return ItemStack.field_190927_a;
					}
				}
				else if (TileEntityPoweredGrinder.isItemPower(itemstack1)) {
					// Only slot 1, the power slot, is tried.
					if (!this.func_75135_a(itemstack1, power_slot, power_slot + 1, false)) {
						return ItemStack.field_190927_a;
					}
				}
				else if (itemstack1.func_77973_b() instanceof ItemUpgrade) {
					// Both upgrade slots, 39 then 40, are tried; which one takes the item is up to
					// the slot types.
					if (!this.func_75135_a(itemstack1, 39, 41, false)) {
						return ItemStack.field_190927_a;
					}
				}
				else if (index < 30) {
					// Main inventory, slots 3 to 29, moves to the hotbar, 30 to 38.
					if (!this.func_75135_a(itemstack1, 30, 39, false)) {
						return ItemStack.field_190927_a;
					}
				}
				else if (!this.func_75135_a(itemstack1, 3, 30, false)) {
					return ItemStack.field_190927_a;
				}
			}
			else if (!this.func_75135_a(itemstack1, 3, 39, false)) {
				return ItemStack.field_190927_a;
			}

			// A fully merged stack leaves the slot as the empty stack; otherwise the slot is
			// marked changed so its new count syncs.
			if (itemstack1.func_190916_E() == 0) {
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else {
				slot.func_75218_e();
			}

			// Nothing merged, so the empty stack is returned and the caller does not retry this
			// slot.
			if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
				return ItemStack.field_190927_a;
			}

			// Runs the slot's on-take handling with the stack still left in it.
			slot.func_190901_a(playerIn, itemstack1);
		}

		return itemstack;
	}
}
