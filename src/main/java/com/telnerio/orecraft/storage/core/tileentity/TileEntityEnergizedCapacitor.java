/*
 * Keeps an integer energy store for a block, fills it from the item in slot 1, spends it
 * recharging ItemStorage items in slots 8 to 12, and hands world and position to EnergyTransfer
 * each tick while any power is stored. The item work in the tick method runs only on one side of
 * the field_72995_K check. Refreshing slots 2 to 7 with stacks of the six neighbouring blocks, and
 * the output call, run on both sides. A per-facing EnumSide array holds each face's setting and is
 * read and written by index through setSide, cycleside, the NBT methods and the update packet.
 */
package com.telnerio.orecraft.storage.core.tileentity;

import com.telnerio.orecraft.storage.core.block.BlockEnergizedCapacitor;
import com.telnerio.zeherlib.api.connection.EnumSide;
import com.telnerio.zeherlib.api.transfer.EnergyTransfer;
import com.telnerio.zeherlib.api.value.ItemPowerValues;
import com.telnerio.zeherlib.storage.IStorage;
import com.telnerio.zeherlib.storage.item.ItemStorage;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;

public class TileEntityEnergizedCapacitor extends TileEntity implements ISidedInventory, IInventory, ITickable, IStorage {
	
	
	/**
	 * Slot lists given out by func_180463_a: the top and side faces list the input slot 1, and the
	 * bottom face lists slot 2 then slot 1.
	 */
	private static final int[] slots_top = new int[] {1};
	private static final int[] slots_bottom = new int[] {2, 1};
    private static final int[] slots_sides = new int[] {1};
	/**
	 * Slot layout used by the tick method: slot 1 is the power input, slots 2 to 7 get a stack of
	 * the block on each face (see setStack), and slots 8 to 12 are charged.
	 */
	private NonNullList<ItemStack> capacitor_stacks = NonNullList.<ItemStack>func_191197_a(13, ItemStack.field_190927_a);
	private String custom_name;
	/**
	 * Plain int with no clamp in addStored, minusStored or func_174885_b; capacity is checked only
	 * before drawing from the input item.
	 */
	public int stored;
	/**
	 * Upper bound for the input check, and divisor in getPowerRemainingScaled, so it must not be
	 * 0.
	 */
	public int capacity = 24000000;
	/**
	 * input_rate and output_rate are only returned by their getters; the tick method does not read
	 * them.
	 */
	public int input_rate = 12000;
	public int output_rate = 12000;
	/**
	 * One EnumSide per face, indexed by the facing's func_176745_a value; the NBT and packet code
	 * pair positions 0 to 5 with DOWN, UP, NORTH, SOUTH, WEST, EAST, relying on that order.
	 */
	private EnumSide[] side_array = EnumSide.getDefaultArray();
	
	@Override
	public int getStored() {
		return stored;
	}
	
	public int getCapacity() {
		return capacity;
	}
	
	public int getInputRate() {
		return input_rate;
	}
	
	public int getOutputRate() {
		return output_rate;
	}
	
	public boolean hasStored() {
		return this.stored > 0;
	}

    @Override
    public int func_70302_i_()
    {
        // 13 as built; func_145839_a sizes its fresh list from this.
        return this.capacitor_stacks.size();
    }
    
    /**
	 * Sets the {@link EnumSide} side value for the given {@link EnumFacing} of this {@link TileEntity}
	 * @param facing The {@link EnumFacing} side.
	 * @param value The new {@link EnumSide} value.
	 */
    public void setSide(EnumFacing facing, EnumSide value) {
    	// Every side change, including the six made while reading NBT or a packet, ends in this
    	// func_70296_d call.
    	side_array[facing.func_176745_a()] = value;
    	func_70296_d();
	}

	/**
	 * Gets the {@link EnumSide} for the {@link EnumFacing} 
	 * @param facing The {@link EnumFacing} side.
	 * @return {@link EnumSide}
	 */
    public EnumSide getSide(EnumFacing facing) {
    	return side_array[facing.func_176745_a()];
	}
    
    /**
	 * Cycles the {@link EnumSide} for the given {@link EnumFacing}
	 * @param facing The side to cycle.
	 */
    @Override
    public void cycleside(EnumFacing facing) {
    	EnumSide next = this.side_array[facing.func_176745_a()].getNext();
    	this.setSide(facing, next);
        // The Minecraft instance is touched only when field_72995_K is set, and both corners
        // passed are this block's own position.
        if (this.field_145850_b.field_72995_K)
        	Minecraft.func_71410_x().field_71438_f.func_147585_a(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p());
    	// Runs on both sides, again with this position as both arguments; func_70296_d then
    	// repeats the call setSide already made.
    	this.field_145850_b.func_175704_b(this.field_174879_c, this.field_174879_c);
    	func_70296_d();
	}
    
	/**
	 * UP goes to slot 2, DOWN to 3, EAST to 4, WEST to 5, NORTH to 6 and SOUTH to 7; a null facing
	 * throws in the switch instead of reaching default.
	 */
	public void setStack(EnumFacing facing, ItemStack stack) {
		switch(facing){
		case DOWN: this.capacitor_stacks.set(3, stack); break;
		case EAST: this.capacitor_stacks.set(4, stack); break;
		case NORTH: this.capacitor_stacks.set(6, stack); break;
		case SOUTH: this.capacitor_stacks.set(7, stack); break;
		case UP: this.capacitor_stacks.set(2, stack); break;
		case WEST: this.capacitor_stacks.set(5, stack); break;
		default: break;
		
		}
	}
    
	@Override
    public void func_73660_a() {
		 // Set only by the first input branch, and gates the single func_70296_d call after the
		 // input code.
		 boolean flag1 = false;
		 // Read once before the charging loop; the second input branch puts a new stack in slot 1,
		 // so stackInput still refers to the old one afterwards.
		 ItemStack stackInput = this.capacitor_stacks.get(1);
		 
		 if (!this.field_145850_b.field_72995_K) {
			 
			 //Charge items in slots.
			 for(int x = 8; x < 13; x++) {
				 // Charging lowers the item's damage by one per tick and takes that item's power
				 // value from stored, only while stored covers it; an item already at damage 0
				 // costs nothing.
				 if(isItemPowerStorage(x) && !this.capacitor_stacks.get(x).func_190926_b()) {
					 // Example: with stored at 250 and two chargeable items of power 100, the
					 // first leaves stored at 150 and the second at 50. A third would wait, since
					 // 50 < 100.
					 if(this.stored >= ItemPowerValues.getItemPower(this.capacitor_stacks.get(x).func_77973_b())) {
						 if(this.capacitor_stacks.get(x).func_77952_i() > 0) {
							 this.capacitor_stacks.get(x).func_77964_b(this.capacitor_stacks.get(x).func_77952_i() - 1);
							 stored = stored - ItemPowerValues.getItemPower(this.capacitor_stacks.get(x).func_77973_b());
						 }
					 }
				 }
			 }
			 
			 //Draw power from the item in the input slot.
			 if(this.isItemPower(1) && this.stored <= this.capacity - ItemPowerValues.getItemPower(stackInput.func_77973_b())) {
				 // Reached only when the whole item value fits: with capacity 24000000 and a value
				 // of 1600, stored may be at most 23998400. This branch takes one from the count
				 // and adds the value. The container item is read before the count drops, and it
				 // replaces slot 1 only once the stack is empty.
				 if(!stackInput.func_77984_f()) {
					  this.stored = this.stored + ItemPowerValues.getItemPower(stackInput.func_77973_b());
					   flag1 = true;
					   if (!stackInput.func_190926_b()) {
		                    ItemStack container_item = stackInput.func_77973_b().getContainerItem(stackInput);
		                    stackInput.func_190920_e(stackInput.func_190916_E() - 1);
		                    if(stackInput.func_190926_b()) {
		                    	this.capacitor_stacks.set(1, container_item);
		                    }
		              }
				 } else {
					 // Instead of consuming, this branch rebuilds slot 1 with damage one higher,
					 // adding power each tick while damage is below func_77958_k. It leaves flag1
					 // false.
					 if(stackInput.func_77952_i() < stackInput.func_77958_k()) {
						 this.stored = this.stored + ItemPowerValues.getItemPower(stackInput.func_77973_b());
						 this.capacitor_stacks.set(1, new ItemStack(stackInput.func_77973_b(), stackInput.func_190916_E(), stackInput.func_77952_i() + 1));
					 }
					 
				 }
			 
			 }
			 
		if(flag1) {
		this.func_70296_d();
		}
	   }
		 
		//Sets sides stacks
		IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
		// Both sides rewrite slots 2 to 7 every tick with a new stack of each neighbouring block,
		// but only while the block here is a BlockEnergizedCapacitor.
		Block block = state.func_177230_c();
		
		if(block instanceof BlockEnergizedCapacitor) {
			for(EnumFacing c : EnumFacing.field_82609_l) { 
				Block neighbour = this.field_145850_b.func_180495_p(this.field_174879_c.func_177972_a(c)).func_177230_c();
				this.setStack(c, new ItemStack(neighbour));
		}
	  }
		//Output power tick
		if(this.stored > 0) {	
			// Called with the world and this position whenever stored is positive, on either side
			// of the field_72995_K check.
			EnergyTransfer.OUTPUT.STORAGE.outputEnergy(this.field_145850_b, this.field_174879_c);
		}
	}
	
	/**
	 * No capacity check here, unlike the input path, and a negative add lowers stored.
	 */
	public void addStored(int add) {
		stored = stored + add;
	}
	
	/**
	 * False for an empty slot; otherwise true only when the item is an ItemStorage.
	 */
	private boolean isItemPowerStorage(int index) {
        if(this.capacitor_stacks.get(index).func_190926_b()) {
    	return false;
        } else {
    	return this.capacitor_stacks.get(index).func_77973_b() instanceof ItemStorage;
        }
    }

	/**
	 * Integer scaling to 0..par1: stored 6000000 with par1 24 gives 144000000 / 24000000 = 6.
	 */
	public int getPowerRemainingScaled(int par1) {
		return (this.stored * par1) / this.capacity;
	}

	public ItemStack func_70301_a(int i) {
		return this.capacitor_stacks.get(i);
	}

	public ItemStack func_70298_a(int index, int count) {
		return ItemStackHelper.func_188382_a(this.capacitor_stacks, index, count);
	}

	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(this.capacitor_stacks, index);
	}
	
	/**
	 * The tick method applies this to slot 1: true when ItemPowerValues gives the item a value
	 * above 0.
	 */
	public boolean isItemPower(int index) {
		return ItemPowerValues.getItemPower(this.capacitor_stacks.get(index).func_77973_b()) > 0;
	}

	/**
	 * The stack is stored first, then its count is trimmed to func_70297_j_ (64), which changes
	 * the same object now in the list.
	 */
	public void func_70299_a(int index, ItemStack stack) {
        this.capacitor_stacks.set(index, stack);

        if (stack.func_190916_E() > this.func_70297_j_())
        {
            stack.func_190920_e(this.func_70297_j_());
        }
	}

	public String func_70005_c_() {
		// Falls back to the translation key unless a non-empty custom name is set.
		return this.func_145818_k_() ? this.custom_name : "gui.storage.energized.capacitor.name";
	}

	@Override
	public boolean func_145818_k_() {
		return this.custom_name != null && this.custom_name.length() > 0;
	}
	
	public void setGuiDisplayName(String par1Str) {
		this.custom_name = par1Str;
	}
	
	public int func_70297_j_() {
		return 64;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return player.func_174818_b(this.field_174879_c) <= 64.0D;
	}

	public void openInventory() {
	}

	public void closeInventory() {
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
		
	}
	
	@Override
	public boolean func_94041_b(int i, ItemStack itemstack) {
		// Accepts any stack for any slot.
		return true;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		this.capacitor_stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.capacitor_stacks);
		this.stored = compound.func_74762_e("power");
		// Each side goes through setSide, so func_70296_d runs six times per read.
		this.setSide(EnumFacing.DOWN, EnumSide.getSideFromIndex(compound.func_74762_e("DOWN_INDEX")));
		this.setSide(EnumFacing.UP, EnumSide.getSideFromIndex(compound.func_74762_e("UP_INDEX")));
		this.setSide(EnumFacing.NORTH, EnumSide.getSideFromIndex(compound.func_74762_e("NORTH_INDEX")));
		this.setSide(EnumFacing.SOUTH, EnumSide.getSideFromIndex(compound.func_74762_e("SOUTH_INDEX")));
		this.setSide(EnumFacing.WEST, EnumSide.getSideFromIndex(compound.func_74762_e("WEST_INDEX")));
		this.setSide(EnumFacing.EAST, EnumSide.getSideFromIndex(compound.func_74762_e("EAST_INDEX")));
        // Type 8 is the NBT string tag; without it the current custom_name stays.
        if (compound.func_150297_b("custom_name", 8))
        {
            this.custom_name = compound.func_74779_i("custom_name");
        }
        super.func_145839_a(compound);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// Writes the keys func_145839_a reads: stacks, power, six side indexes, and custom_name
		// only when func_145818_k_ holds.
		ItemStackHelper.func_191282_a(compound, this.capacitor_stacks);
		compound.func_74768_a("power", this.stored);
		compound.func_74768_a("DOWN_INDEX", this.side_array[0].getIndex());
		compound.func_74768_a("UP_INDEX", this.side_array[1].getIndex());
		compound.func_74768_a("NORTH_INDEX", this.side_array[2].getIndex());
		compound.func_74768_a("SOUTH_INDEX", this.side_array[3].getIndex());
		compound.func_74768_a("WEST_INDEX", this.side_array[4].getIndex());
		compound.func_74768_a("EAST_INDEX", this.side_array[5].getIndex());
		if (this.func_145818_k_())
        {
            compound.func_74778_a("custom_name", this.custom_name);
        }

        return super.func_189515_b(compound);
	}
	
	@Nullable
    public SPacketUpdateTileEntity func_189518_D_()
    {
		NBTTagCompound compound = new NBTTagCompound();
		// func_189515_b writes these six keys again on the same compound, adding stacks, power and
		// name, so the packet carries the full save data.
		compound.func_74768_a("DOWN_INDEX", this.side_array[0].getIndex());
		compound.func_74768_a("UP_INDEX", this.side_array[1].getIndex());
		compound.func_74768_a("NORTH_INDEX", this.side_array[2].getIndex());
		compound.func_74768_a("SOUTH_INDEX", this.side_array[3].getIndex());
		compound.func_74768_a("WEST_INDEX", this.side_array[4].getIndex());
		compound.func_74768_a("EAST_INDEX", this.side_array[5].getIndex());
        this.func_189515_b(compound);
        return new SPacketUpdateTileEntity(this.field_174879_c, 0, compound);
    }
	
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		// Only the six side keys are read back, though the packet also holds stacks, power and
		// name.
		NBTTagCompound compound = pkt.func_148857_g();
		this.setSide(EnumFacing.DOWN, EnumSide.getSideFromIndex(compound.func_74762_e("DOWN_INDEX")));
		this.setSide(EnumFacing.UP, EnumSide.getSideFromIndex(compound.func_74762_e("UP_INDEX")));
		this.setSide(EnumFacing.NORTH, EnumSide.getSideFromIndex(compound.func_74762_e("NORTH_INDEX")));
		this.setSide(EnumFacing.SOUTH, EnumSide.getSideFromIndex(compound.func_74762_e("SOUTH_INDEX")));
		this.setSide(EnumFacing.WEST, EnumSide.getSideFromIndex(compound.func_74762_e("WEST_INDEX")));
		this.setSide(EnumFacing.EAST, EnumSide.getSideFromIndex(compound.func_74762_e("EAST_INDEX")));
	}
	
	public void handleUpdateTag(NBTTagCompound tag){
	   // Unlike onDataPacket, this is read like a save, restoring stacks, power, sides and name.
	   this.func_145839_a(tag);
	}
	
	@Override
	public NBTTagCompound func_189517_E_() {
	// Sends the full save form that handleUpdateTag reads back.
	return func_189515_b(new NBTTagCompound());
	}
	
	@Override
	public boolean func_191420_l() {
		// Returns false at the first stack that fails func_190926_b, and true only when all slots
		// pass.
		for (ItemStack itemstack : this.capacitor_stacks)
        {
            if (!itemstack.func_190926_b())
            {
                return false;
            }
        }

        return true;
	}

	@Override
	public void func_174888_l() {
		
	}

	@Override
	public int func_174887_a_(int id) {
		// Field id 0 is stored; any other id reads as 0.
		switch (id)
        {
        case 0:
            return this.stored;
        default:
            return 0;
        }
	}

	@Override
	public void func_174885_b(int id, int value) {
		 // Only id 0 writes, and it replaces stored without a range check; other ids are ignored.
		 switch (id)
	        {
	        case 0:
	            this.stored = value;
	            break;
	        }
		
	}

	@Override
	public int func_174890_g() {
		// One field, matching the single id handled by the two methods above.
		return 1;
	}

	@Override
	public int[] func_180463_a(EnumFacing side) {
		// UP gets slots_top, DOWN gets slots_bottom, and every other face gets slots_sides.
		return side == EnumFacing.UP ? slots_top : (side == EnumFacing.DOWN ? slots_bottom : slots_sides);
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		// Refuses every item on every face, whatever slots func_180463_a lists.
		return false;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		// Likewise refuses every slot on every face.
		return false;
	}

	/**
	 * No lower bound, so stored can go below 0.
	 */
	public void minusStored(int value) {
		this.stored -= value;
	}
	
	/**
	 * Returns the field itself, so writes through it change sides without the func_70296_d call
	 * that setSide makes.
	 */
	public EnumSide[] getSideArray() {
    	return this.side_array;
    }
	
	public void setSideArray(EnumSide[] array_from) {
		// Keeps the given array as is; it needs one entry per facing index 0 to 5, since getSide
		// and the NBT methods index it that way.
		this.side_array = array_from;
	}
}
