/*
 * Defines the energized compressor's slot layout and moves shift-clicked stacks between the
 * machine and the player by item kind. The layout has five machine slots, three upgrade slots and
 * the player's 36 inventory slots. The machine slots keep the tile inventory's own indexes 0 to 7,
 * so shift-click routing compares a container index directly with the public constants. Tile
 * inventory values 1 to 3 are pushed to listeners on the server and written back into the
 * inventory on the client.
 */
package com.telnerio.orecraft.machine.core.container;

import com.telnerio.orecraft.core.handler.ItemHandler;
import com.telnerio.orecraft.machine.client.slot.SlotCompressor;
import com.telnerio.orecraft.machine.core.recipe.CompressorRecipes;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedCompressor;
import com.telnerio.zeherlib.client.slot.SlotBattery;
import com.telnerio.zeherlib.client.slot.SlotUpgrade;
import com.telnerio.zeherlib.core.item.ItemUpgrade;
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

public class ContainerEnergizedCompressor extends Container {

	/**
	 * The tile inventory behind every machine slot; it is also the source of the synced values and
	 * of the use check.
	 */
	private IInventory inventory;
	/**
	 * Held copies of inventory values 1, 2 and 3; func_75142_b compares them with the live values.
	 */
	private int power;
	private int cook_time_one;
	private int cook_time_two;
	
	/**
	 * Tile inventory indexes. The constructor adds slots in the order 0 to 7, so each constant is
	 * also that slot's container index, which func_82846_b relies on. Note that output_slot2 (3)
	 * comes before output_slot (4).
	 */
	public static final int input_slot = 0, input_slot2 = 2, output_slot = 4, output_slot2 = 3, battery_slot = 1, upgrade_slot1 = 5, upgrade_slot2 = 6, upgrade_slot3 = 7;
	
	public ContainerEnergizedCompressor(InventoryPlayer invPlayer, IInventory tile) {
		this.inventory = tile;
		this.func_75146_a(new Slot(tile, input_slot, 96, 18));
		this.func_75146_a(new SlotBattery(tile, battery_slot, 69, 61));
		this.func_75146_a(new Slot(tile, input_slot2, 112, 18));
		this.func_75146_a(new SlotCompressor(invPlayer.field_70458_d, tile, output_slot2, 112, 60));
		this.func_75146_a(new SlotCompressor(invPlayer.field_70458_d, tile, output_slot, 96, 60));
		
		this.func_75146_a(new SlotUpgrade(tile, upgrade_slot1, 47, 17, ItemHandler.upgrade_speed));
		this.func_75146_a(new SlotUpgrade(tile, upgrade_slot2, 47, 39, ItemHandler.upgrade_capacity));
		this.func_75146_a(new SlotUpgrade(tile, upgrade_slot3, 47, 61, ItemHandler.upgrade_charge));
		
		// Main player inventory: inventory indexes 9 to 35 become container indexes 8 to 34. For
		// example, y=1 and x=2 gives inventory slot 20, drawn at (44, 110).
		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				this.func_75146_a(new Slot(invPlayer, x + (y * 9) + 9, 8 + (x * 18), 92 + (y * 18)));
			}
		}
		
		// Hotbar: inventory indexes 0 to 8 become container indexes 35 to 43, in one row at y 150.
		for(int x = 0; x < 9; x++) {
			this.func_75146_a(new Slot(invPlayer, x, 8 + (x * 18), 150));
		}
	}
	
    /**
     * After the base class handles the new listener, the whole tile inventory is passed to it.
     */
    @Override
    public void func_75132_a(IContainerListener containerListener) {
        super.func_75132_a(containerListener);
        containerListener.func_175173_a(this, this.inventory);
    }

    /**
     * For every listener, each of inventory values 1, 2 and 3 that differs from the field held
     * here is sent under the same id.
     */
    @Override
    public void func_75142_b() {
        super.func_75142_b();

        for (int i = 0; i < this.field_75149_d.size(); ++i) {
            IContainerListener containerlistener = this.field_75149_d.get(i);
            if (this.power != this.inventory.func_174887_a_(1))
                containerlistener.func_71112_a(this, 1, this.inventory.func_174887_a_(1));
            if (this.cook_time_one != this.inventory.func_174887_a_(2))
                containerlistener.func_71112_a(this, 2, this.inventory.func_174887_a_(2));
            if (this.cook_time_two != this.inventory.func_174887_a_(3))
            	containerlistener.func_71112_a(this, 3, this.inventory.func_174887_a_(3));
        }
    }
	
	/**
	 * Client side: each value received is stored into the tile inventory under the id it was sent
	 * with.
	 */
	@SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int value)
    {
        this.inventory.func_174885_b(id, value);
    }
	
	/**
	 * The use check is left wholly to the tile inventory.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer entityplayer) {
		return this.inventory.func_70300_a(entityplayer);
	}
	
	/**
	 * True when the compressor recipe table gives a non-empty result for the stack. It decides
	 * whether a player stack is sent to the input slots.
	 */
	protected boolean hasRecipe(ItemStack stack) {
		return !CompressorRecipes.getInstance().getCompressingResult(stack).func_190926_b();
	}
	
	/**
	 * Shift-click move. It works on the live stack in the slot and keeps a copy of how it was.
	 * After any branch, the slot is emptied or marked changed. Returns empty if the count did not
	 * drop, otherwise the copy.
	 */
	@Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) 
    {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) 
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // Outputs merge into the player inventory, slots 8 to 43, filled from the end.
            if (index == output_slot || index == output_slot2) 
            {
                if (!this.func_75135_a(itemstack1, 8, 44, true)) 
                {
                    return ItemStack.field_190927_a;
                }

                slot.func_75220_a(itemstack1, itemstack);
            }
            
            else if(index >= upgrade_slot1 && index < upgrade_slot3 + 1) {
            	// Upgrades come out like outputs, into player slots 8 to 43 searched from the end.
            	if (!this.func_75135_a(itemstack1, 8, 44, true))
                {
                    return ItemStack.field_190927_a;
                }
            	slot.func_75220_a(itemstack1, itemstack);
            }
            else if (index != battery_slot && index != input_slot && index != input_slot2) 
            {
                // Items with a recipe result go to slots 0 to 2, unless they are storage
                // items.
                if (this.hasRecipe(itemstack1) && !(itemstack1.func_77973_b() instanceof ItemStorage))
                {
                    // The target range 0 to 2 covers both input slots and also battery slot 1
                    // between them.
                    if (!this.func_75135_a(itemstack1, ContainerEnergizedCompressor.input_slot, ContainerEnergizedCompressor.input_slot2 + 1, false)) 
                    {
                        return ItemStack.field_190927_a;
                    }
                }
                
                else if (TileEntityEnergizedCompressor.isItemPower(itemstack1)) 
                {
                	// Power items are tested only after the recipe test, so a power item that also
                	// has a compressor result is sent to the inputs.
                	if (!this.func_75135_a(itemstack1, ContainerEnergizedCompressor.battery_slot, ContainerEnergizedCompressor.battery_slot + 1, false)) 
                	{
                		return ItemStack.field_190927_a;
                	}
                }
                
                else if(itemstack1.func_77973_b() instanceof ItemUpgrade) {
                	
                	// Upgrade items from the player are merged into slots 5 to 7.
                	if (!this.func_75135_a(itemstack1, ContainerEnergizedCompressor.upgrade_slot1, ContainerEnergizedCompressor.upgrade_slot3 + 1, false)) 
                	{
                		return ItemStack.field_190927_a;
                	}
                }
                	
                else if (index >= 8 && index < 35) 
                {
                    // Remaining items from the main inventory, slots 8 to 34, go to slots 35 to 43.
                    if (!this.func_75135_a(itemstack1, 35, 44, false)) 
                    {
                        return ItemStack.field_190927_a;
                    }
                } 
                else if (index >= 35 && index < 44) 
                {
                    // Hotbar items, slots 35 to 43, go to the main inventory, slots 8 to 34.
                    if (!this.func_75135_a(itemstack1, 8, 35, false))
                    {
                        return ItemStack.field_190927_a;
                    }
                }
            } 
            else if (!this.func_75135_a(itemstack1, 8, 44, false)) 
            {
                // Input and battery slots reach this branch. A failed merge into player slots 8 to
                // 43, searched from the start, returns before the slot is touched.
                return ItemStack.field_190927_a;
            }

            // itemstack1 is the slot's own stack, shrunk by the merge. At zero the slot is
            // emptied; otherwise the slot is still flagged as changed.
            if (itemstack1.func_190916_E() == 0) 
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            } 
            else 
            {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so empty is returned instead of the copy.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) 
            {
                return ItemStack.field_190927_a;
            }

            // Runs only once something has moved, passing the player and what is left of the
            // stack.
            slot.func_190901_a(playerIn, itemstack1);
        }

        // Empty when the slot held nothing; otherwise the stack as it was before the move.
        return itemstack;
    }
}
