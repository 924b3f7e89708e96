/*
 * Runs a powered grinder that spends stored power to turn the item in slot 0 into its
 * GrinderRecipes result in slot 2. Slot 1 feeds power: any item with a positive ItemPowerValues
 * value adds power to the buffer. Stack counts in slots 3 and 4 set the process speed and the
 * capacity. Each tick, cook_time advances on both client and server, but only the server drains
 * power, grinds and charges from slot 1. The server then syncs its NBT to clients through
 * StorageUtil, and automation reaches the slots through sided wrappers.
 */
package com.telnerio.orecraft.machine.core.tileentity;

import com.telnerio.orecraft.core.handler.SoundHandler;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredGrinder;
import com.telnerio.orecraft.machine.core.recipe.GrinderRecipes;
import com.telnerio.orecraft.storage.core.util.StorageUtil;
import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.api.value.ItemPowerValues;
import com.telnerio.zeherlib.machine.IMachine;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class TileEntityPoweredGrinder extends TileEntityLockable implements ITickable, ISidedInventory, IMachine{
	
	/**
	 * Automation from the top reaches only the input slot 0.
	 */
	private static final int[] SLOTS_TOP = new int[] {0};
	/**
	 * The bottom face reaches the output slot 2 and the power slot 1, so emptied containers can be
	 * pulled out.
	 */
	private static final int[] SLOTS_BOTTOM = new int[] {2, 1};
	/**
	 * Side faces reach only the power slot 1; slots 3 to 5 are open to no face.
	 */
	private static final int[] SLOTS_SIDES = new int[] {1};
	
	/**
	 * Slot 0 is the input, 1 the power item, 2 the output, 3 the speed count and 4 the capacity
	 * count; this class never reads slot 5.
	 */
	private NonNullList<ItemStack> grinder_stacks = NonNullList.<ItemStack>func_191197_a(6, ItemStack.field_190927_a);
	
	/**
	 * Counts qualifying ticks toward cook_speed. It goes back to 0 when an item finishes, when
	 * grinding stalls, or when slot 0 gets a different item.
	 */
	private int cook_time;
	
	private String custom_name;
	
	/**
	 * Power in the buffer, clamped to capacity on every tick.
	 */
	private int stored;
	/**
	 * Starts at the value for zero capacity items and is recomputed every tick from the count in
	 * slot 4.
	 */
	private int capacity = Reference.VALUE.MACHINE.poweredStored(0);
	private int input_rate = 60;
	/**
	 * Ticks needed per item, recomputed every tick from the count in slot 3.
	 */
	private int cook_speed = Reference.VALUE.MACHINE.poweredProcessSpeed(0);
	
	/**
	 * Counts ticks while grinding, so the sound plays once every 11 ticks.
	 */
	private int sound_timer = 0;
	/** The update tag last sent to clients. */
	private NBTTagCompound sent;

	
	@Override
	public int func_70302_i_()
	{
		return this.grinder_stacks.size();
	}

	@Override
	public boolean func_191420_l()
	{
		for (ItemStack itemstack : this.grinder_stacks)
		{
			if (!itemstack.func_190926_b())
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.grinder_stacks.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return ItemStackHelper.func_188382_a(this.grinder_stacks, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return ItemStackHelper.func_188383_a(this.grinder_stacks, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		ItemStack itemstack = this.grinder_stacks.get(index);
		// flag is true only when the new stack has the same item and tag as the old one. Topping
		// up the same input keeps grinding progress, while any other change resets it.
		boolean flag = !stack.func_190926_b() && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
		this.grinder_stacks.set(index, stack);

		// Stacks set here are trimmed to the 64 item limit.
		if (stack.func_190916_E() > this.func_70297_j_())
		{
			stack.func_190920_e(this.func_70297_j_());
		}

		if (index == 0 && !flag)
		{
			this.cook_time = 0;
			this.func_70296_d();
		}
	}

	@Override
	public String func_70005_c_()
	{
		// Without a custom name, a translation key is returned.
		return this.func_145818_k_() ? this.custom_name : "gui.machine.powered.grinder.name";
	}

	@Override
	public boolean func_145818_k_()
	{
		return this.custom_name != null && !this.custom_name.isEmpty();
	}

	public void setCustomInventoryName(String name)
	{
		this.custom_name = name;
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		// The update packet carries the full saved NBT, so clients receive inventory, progress and
		// power.
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		// The client applies a packet by running the normal NBT load.
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// The list is rebuilt before loading, so a slot absent from the tag ends up empty rather
		// than keeping an old stack.
		this.grinder_stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.grinder_stacks);
		this.cook_time = compound.func_74762_e("CookTime");
		// Capacity is not saved; the next tick recomputes it from slot 4 and clamps stored to it.
		this.stored = compound.func_74762_e("power");

		if (compound.func_150297_b("CustomName", 8))
		{
			this.custom_name = compound.func_74779_i("CustomName");
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		compound.func_74768_a("CookTime", (short)this.cook_time);
		compound.func_74768_a("power", this.stored);
		ItemStackHelper.func_191282_a(compound, this.grinder_stacks);

		if (this.func_145818_k_())
		{
			compound.func_74778_a("CustomName", this.custom_name);
		}

		return compound;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}
	
	public boolean isCooking()
	{
		return this.cook_time > 0;
	}

	@SideOnly(Side.CLIENT)
	public static boolean isGrinding(IInventory inventory)
	{
		// Reads field 2, which is cook_time, from any inventory exposing it, so client code can
		// test for grinding.
		return inventory.func_174887_a_(2) > 0;
	}

	@Override
	public void func_73660_a()
	{
		// Power is drained only on the server. Advancing cook_time on the client too keeps its
		// progress bar and effects moving between syncs.
		if (hasStored() && canGrind())
		{
			if(!this.field_145850_b.field_72995_K)
				stored -= Reference.VALUE.MACHINE.machineDrainRate(cook_speed);
			
			++this.cook_time;
			
			// If cook_speed were 100, an item would be ground on the 100th qualifying tick, and
			// the counter would restart from 0.
			if (this.cook_time >= cook_speed)
			{
				this.cook_time = 0;
				if(!this.field_145850_b.field_72995_K)
					this.grindItem();
			}
		}
		else
		{
			this.cook_time = 0;
		}

		if (this.cook_time > 0)
		{
			// Marks the tile dirty on every tick of an item in progress so the chunk saves the
			// state.
			this.func_70296_d();
		}
		
		//Sound and Particles
		if (hasStored() && canGrind())
		{
			sound_timer++;
			if(sound_timer > 10)
			{
				if(this.field_145850_b.field_72995_K)
					field_145850_b.func_184134_a((double)field_174879_c.func_177958_n() + 0.5D, (double)field_174879_c.func_177956_o(), (double)field_174879_c.func_177952_p() + 0.5D, SoundHandler.MACHINE.CRUSHER, SoundCategory.BLOCKS, 0.1F, 1.0F, false);			
				sound_timer = 0;
			}

			
			this.field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)field_174879_c.func_177958_n() + 0.25D, (double)field_174879_c.func_177956_o() + 0.4D, (double)field_174879_c.func_177952_p() + 0.25D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)field_174879_c.func_177958_n() + 0.25D, (double)field_174879_c.func_177956_o() + 0.4D, (double)field_174879_c.func_177952_p() + 0.75D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)field_174879_c.func_177958_n() + 0.75D, (double)field_174879_c.func_177956_o() + 0.4D, (double)field_174879_c.func_177952_p() + 0.25D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)field_174879_c.func_177958_n() + 0.75D, (double)field_174879_c.func_177956_o() + 0.4D, (double)field_174879_c.func_177952_p() + 0.75D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)field_174879_c.func_177958_n() + 0.5D, (double)field_174879_c.func_177956_o() + 0.4D, (double)field_174879_c.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
		}
		else
		{
			sound_timer = 0;
		}
		
		// Upgrade counts are read every tick, so adding or removing them takes effect at once. A
		// smaller capacity cuts stored power just below.
		int speed_count = grinder_stacks.get(3).func_190916_E();
		cook_speed = Reference.VALUE.MACHINE.poweredProcessSpeed(speed_count);
		
		int capacity_count = grinder_stacks.get(4).func_190916_E();
		capacity = Reference.VALUE.MACHINE.poweredStored(capacity_count);
		
		if(stored > capacity)
			stored = capacity;
		
		// A power item is used only when its full value fits. With capacity 1000 and a value of
		// 200, a stored 800 charges to 1000, while 801 waits.
		if (!this.field_145850_b.field_72995_K && isItemPower(grinder_stacks.get(1)) && this.stored <= capacity - ItemPowerValues.getItemPower(grinder_stacks.get(1).func_77973_b()))
		{
			// A stack that can't be damaged gives its value, loses one item, and is replaced by
			// its container item once empty.
			if(!grinder_stacks.get(1).func_77984_f())
			{
				this.stored += ItemPowerValues.getItemPower(grinder_stacks.get(1).func_77973_b());
				this.func_70296_d();
				if(grinder_stacks.get(1) != null)
				{
					ItemStack container_item = grinder_stacks.get(1).func_77973_b().getContainerItem(grinder_stacks.get(1));
					grinder_stacks.get(1).func_190920_e(grinder_stacks.get(1).func_190916_E() - 1);

					if(grinder_stacks.get(1).func_190916_E() == 0)
					{
						grinder_stacks.set(1, container_item);
					}
				}
			}
			else
			{
				// A damageable item adds its value each tick and takes one damage until it reaches
				// max damage. The rebuilt stack keeps only item, count and damage.
				if(grinder_stacks.get(1).func_77952_i() < grinder_stacks.get(1).func_77958_k())
				{
					this.stored += ItemPowerValues.getItemPower(grinder_stacks.get(1).func_77973_b());
					grinder_stacks.set(1, new ItemStack(grinder_stacks.get(1).func_77973_b(), grinder_stacks.get(1).func_190916_E(), grinder_stacks.get(1).func_77952_i() + 1));
				}
			}
		}

		// The server hands over the last tag it sent and keeps the tag returned, which serves as
		// the base for the next comparison.
		if (!this.field_145850_b.field_72995_K)
			this.sent = StorageUtil.syncWhenChanged(this, this.sent);
	}

	@SideOnly(Side.CLIENT)
	public int getCookProgressScaled(int scale)
	{
		// Progress scaled for the GUI. For example, cook_time 50, cook_speed 100 and scale 24 give
		// 12.
		return this.cook_time * scale / (this.cook_speed);
	}

	public int getPowerRemainingScaled(int scale)
	{
		// Power scaled for the GUI. For example, 500 stored of 1000 at scale 50 gives 25.
		return this.stored * scale / (this.capacity);
	}

	protected ItemStack getResult(ItemStack input)
	{
		return GrinderRecipes.getInstance().getGrindingResult(input);
	}

	/**
	 * Grinding needs a non-empty input with a recipe, and an output slot that is empty or holds
	 * the same item with room. With 63 in the output and a result of 2, the sum 65 goes over 64
	 * and the check fails.
	 */
	public boolean canGrind()
	{
		if (this.grinder_stacks.get(0).func_190926_b())
		{
			return false;
		}
		else
		{
			ItemStack itemstack = this.getResult(this.grinder_stacks.get(0));
			if (itemstack.func_190926_b()) return false;
			ItemStack itemstack1 = this.grinder_stacks.get(2);
			if (itemstack1.func_190926_b()) return true;
			if (!itemstack1.func_77969_a(itemstack)) return false;
			int result = itemstack1.func_190916_E() + itemstack.func_190916_E();
			return result <= this.func_70297_j_() && result <= itemstack1.func_77976_d();
		}
	}

	/**
	 * Re-checks canGrind, so a call that isn't guarded is harmless. An empty output gets a copy of
	 * the result; otherwise the output grows only when the items match.
	 */
	public void grindItem()
	{
		if (this.canGrind())
		{
			ItemStack itemstack = this.grinder_stacks.get(0);
			ItemStack itemstack1 = this.getResult(itemstack);
			ItemStack itemstack2 = this.grinder_stacks.get(2);

			if (itemstack2.func_190926_b())
			{
				this.grinder_stacks.set(2, itemstack1.func_77946_l());
			}
			else if (itemstack2.func_77973_b() == itemstack1.func_77973_b())
			{
				itemstack2.func_190917_f(itemstack1.func_190916_E());
			}

			// Input Blocks.field_150360_v with metadata 1, together with Items.field_151133_ar in
			// slot 1, turns slot 1 into Items.field_151131_as.
			if (itemstack.func_77973_b() == Item.func_150898_a(Blocks.field_150360_v) && itemstack.func_77960_j() == 1 && !this.grinder_stacks.get(1).func_190926_b() && this.grinder_stacks.get(1).func_77973_b() == Items.field_151133_ar)
			{
				this.grinder_stacks.set(1, new ItemStack(Items.field_151131_as));
			}

			// itemstack is the live slot 0 stack, so shrinking it uses up one input.
			itemstack.func_190918_g(1);
		}
	}
	
	public static boolean isItemPower(ItemStack stack)
	{
		return ItemPowerValues.getItemPower(stack.func_77973_b()) > 0;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while this tile is still at its position and the player is within 8 blocks
		// (64 is the squared distance).
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}
	
	@Override
	public void func_174889_b(EntityPlayer player)
	{
		
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
		
	}
	
	/**
	 * Any item is accepted in any slot, including by automation.
	 */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}
	
	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Marks the tile dirty on every face query.
		this.func_70296_d();
		return side == EnumFacing.DOWN ? SLOTS_BOTTOM : (side == EnumFacing.UP ? SLOTS_TOP : SLOTS_SIDES);
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		this.func_70296_d();
		return this.func_94041_b(index, itemStackIn);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		// From the bottom, slot 1 gives up only Items.field_151131_as or Items.field_151133_ar;
		// all other extraction is allowed.
		if (direction == EnumFacing.DOWN && index == 1)
		{
			Item item = stack.func_77973_b();

			if (item != Items.field_151131_as && item != Items.field_151133_ar)
			{
				return false;
			}
		}

		return true;
	}
	
	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	{
		return new ContainerPoweredGrinder(playerInventory, this);
	}

	/**
	 * Container sync ids: 2 maps to cook_time, 4 to stored, and every other id reads 0 and is
	 * ignored when set.
	 */
	@Override
	public int func_174887_a_(int id)
	{
		switch (id)
		{
			case 2:
				return this.cook_time;
			case 4:
				return this.stored;
			default:
				return 0;
		}
	}

	@Override
	public void func_174885_b(int id, int value)
	{
		switch (id)
		{
			case 2:
				this.cook_time = value;
				break;
			case 4:
				this.stored = value;
		}
	}

	@Override
	public int func_174890_g()
	{
		return 2;
	}

	@Override
	public void func_174888_l()
	{
		this.grinder_stacks.clear();
	}

	/**
	 * One wrapper per face group. The WEST view stands for every horizontal face, since
	 * func_180463_a treats them all alike.
	 */
	IItemHandler handlerTop = new SidedInvWrapper(this, EnumFacing.UP);
	IItemHandler handlerBottom = new SidedInvWrapper(this, EnumFacing.DOWN);
	IItemHandler handlerSide = new SidedInvWrapper(this, EnumFacing.WEST);

    @SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        // A null facing, or any other capability, goes to the superclass.
        if (facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            if(facing == EnumFacing.DOWN)
                return (T) handlerBottom;
            else if (facing == EnumFacing.UP)
                return (T) handlerTop;
            else
                return (T) handlerSide;
        }
        return super.getCapability(capability, facing);
    }
	
	@Override
	public String func_174875_k() {
		return null;
	}
	
	public int getStored()
	{
		return stored;
	}

	public int getCapacity()
	{
		return capacity;
	}

	public int getInputRate()
	{
		return input_rate;
	}

	public boolean hasStored()
	{
		return this.stored > 0;
	}

	/**
	 * Adds power with no clamp; the next tick cuts it back to capacity.
	 */
	public void addStored(int add)
	{
		this.stored += add;
	}
	
	@Override
	public int getCookSpeed() {
		return cook_speed;
	}

	/**
	 * Only process index 0 exists; any other index returns -1.
	 */
	@Override
	public int getCookTime(int index)
	{
		if(index == 0)
			return this.cook_time;
		else
			return -1;
	}
	
}
