/*
 * Runs the centre block of a combining ring: eight pedestals stand at the same height, four at 3
 * blocks along the axes and four at 2 blocks on each diagonal. Each tick canCombine checks four
 * things: the ring is built, the pedestal items form one of five fill patterns,
 * CombinerCraftingHandler finds a recipe for them, and the centre's single slot holds that
 * recipe's focus item. While this holds, cook_time counts up to the recipe's process time. The
 * server then swaps the focus item for the recipe result, takes one item from each pedestal in the
 * pattern, resyncs the pedestals and plays effects. getProcessTime, canCombine and combineItem
 * each repeat the same pedestal lookup and pattern test, so a change to the ring layout or
 * patterns must be made in all three and in isSetup.
 */
package com.telnerio.orecraft.machine.core.tileentity;

import com.google.common.collect.Lists;
import com.telnerio.orecraft.core.handler.SoundHandler;
import com.telnerio.orecraft.machine.core.block.BlockCombinerPedestal;
import com.telnerio.orecraft.machine.core.recipe.CombinerCraftingHandler;
import com.telnerio.orecraft.storage.core.util.StorageUtil;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;

/**
 * Both inventory interfaces are served by the one-slot center_stacks list; the sided part only
 * adds the per-face rules in func_180462_a and func_180461_b and the slot list from func_180463_a.
 */
public class TileEntityCombinerCenter extends TileEntityLockable implements ITickable, ISidedInventory,
		IInventory {
	/**
	 * Slot 0 is the only slot, and this same array is handed out for every face.
	 */
	private static final int[] acc_slots = new int[] { 0 };
	/**
	 * One slot, filled with the empty stack rather than null. It holds the focus item before a
	 * combine and the combined result after one.
	 */
	private NonNullList<ItemStack> center_stacks = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
	/** The update tag last sent to clients. */
	private NBTTagCompound sent;

	/**
	 * cook_time counts ticks of the current combine and returns to 0 whenever canCombine fails. In
	 * this class, stored is only compared and clamped in the tick.
	 */
	public int		cook_time, stored;
	/**
	 * Compared with stored in the tick; nothing in this class changes it.
	 */
	public int		capacity 	= 800000;
	public int		input_rate	= 120;
	/**
	 * Ticks since the last hum. It returns to 0 whenever combining stops, so a restarted combine
	 * waits a full interval before the next hum.
	 */
	public int		sound_timer	= 0;

	/**
	 * Runs on both sides. The client keeps its own cook_time, because cook_time is not in the NBT
	 * written by func_189515_b, so each side times the effects itself. Only the server calls
	 * combineItem and syncWhenChanged.
	 */
	public void func_73660_a() {
		// The hum plays once every 14 ticks of combining: the timer goes 1, 2, … 14, at 14 the
		// test > 13 passes, the sound plays and the timer resets to 0.
		if(canCombine()) {
			sound_timer++;
			if(sound_timer > 13) {
				field_145850_b.func_184134_a((double)field_174879_c.func_177958_n(), (double)field_174879_c.func_177956_o(), (double)field_174879_c.func_177952_p(), SoundHandler.MACHINE.LASERHUM, SoundCategory.BLOCKS, 1F, 1F, false);
				sound_timer = 0;
			}
		} else
			sound_timer = 0;	

		
		// canCombine is evaluated again here rather than reusing the first result. Nothing between
		// the two calls changes the world, so both see the same state. On failure, progress is
		// dropped instead of kept for later.
		if(canCombine()) {
			cook_time++;
			// canCombine holds, so getProcessTime() is the matched recipe's time. A count already
			// past it, after the pedestals changed to a quicker recipe, finishes at once.
			if(cook_time >= getProcessTime()) {
				// The count resets before combineItem runs. combineItem checks isSetup and
				// canCombine again and does nothing if they now fail. Only the server combines.
				cook_time = 0;
				if(!this.field_145850_b.field_72995_K)
					combineItem();
				// combineItem empties the pedestals' stacks in place, so they are sent here.
				for (int dx = -3; dx <= 3; dx++)
					for (int dz = -3; dz <= 3; dz++)
						if (this.field_145850_b.func_175625_s(this.field_174879_c.func_177982_a(dx, 0, dz)) instanceof TileEntityCombinerPedestal)
							StorageUtil.syncBlockAndRerender(this.field_145850_b, this.field_174879_c.func_177982_a(dx, 0, dz));

				// The particle and sound are centred on the block (+0.5 on x and z). They fire on
				// both sides once per finished cycle, even when combineItem found nothing to do.
				this.field_145850_b.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, (double) this.field_174879_c.func_177958_n() + 0.5D, (double) this.field_174879_c.func_177956_o() + 0.5D, (double) this.field_174879_c.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
				this.field_145850_b.func_184134_a((double) this.field_174879_c.func_177958_n() + 0.5D, (double) this.field_174879_c.func_177956_o(), (double) this.field_174879_c.func_177952_p() + 0.5D, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 0.3F, 1F, false);

			}
		} else
			cook_time = 0;

		// Sync
		if(cook_time > 0) {
			// While a combine is in progress the tile is flagged as changed on every tick.
			this.func_70296_d();
		}
		
		//Set limits
		if(stored > capacity && center_stacks.get(11).func_190916_E() == 0) {
			stored = capacity;
		}  
		if(stored > capacity && center_stacks.get(11).func_190916_E() == 1) {
			stored = 540000;
		} 
		if(stored > capacity && center_stacks.get(11).func_190916_E() == 2) {
			stored = 580000;
		} 
		if(stored > capacity && center_stacks.get(11).func_190916_E() == 3) {
			stored = 620000;
		} 
		if(stored > capacity && center_stacks.get(11).func_190916_E() == 4) {
			stored = 660000;
		}  

		// The tag returned by syncWhenChanged replaces sent, so the next call receives what this
		// one returned.
		if (!this.field_145850_b.field_72995_K)
			this.sent = StorageUtil.syncWhenChanged(this, this.sent);
	}
	
	/**
	 * Returns the matched recipe's process time under the same conditions canCombine tests, and 0
	 * wherever those fail. It does not call isSetup; it only requires a pedestal tile entity at
	 * each of the eight spots. The tick relies on canCombine having passed first, so a 0 here is
	 * never used as a real duration there.
	 */
	public Integer getProcessTime()
	{
		// North is z − 3 and south is z + 3; east and west are x ± 3; the diagonals are x ± 2, z ±
		// 2. Example: a centre at (10, 64, 10) puts N at (10, 64, 7), E at (13, 64, 10) and SW at
		// (8, 64, 12).
		TileEntity tile_n = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 3));
		TileEntity tile_s = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 3));
		TileEntity tile_e = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() + 3, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p()));
		TileEntity tile_w = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() - 3, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p()));
		
		TileEntity tile_ne = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() + 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 2));
		TileEntity tile_nw = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() - 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 2));
		TileEntity tile_se = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() + 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 2));
		TileEntity tile_sw = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() - 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 2));

		if(tile_n instanceof TileEntityCombinerPedestal && tile_s instanceof TileEntityCombinerPedestal && tile_e instanceof TileEntityCombinerPedestal && tile_w instanceof TileEntityCombinerPedestal
		&& tile_ne instanceof TileEntityCombinerPedestal && tile_nw instanceof TileEntityCombinerPedestal && tile_se instanceof TileEntityCombinerPedestal	&& tile_sw instanceof TileEntityCombinerPedestal) {

			// Only slot 0 of each pedestal is read; the pedestal's other slots, if any, play no
			// part.
			ItemStack stack_n = ((TileEntityCombinerPedestal) tile_n).func_70301_a(0);
			ItemStack stack_s = ((TileEntityCombinerPedestal) tile_s).func_70301_a(0);
			ItemStack stack_e = ((TileEntityCombinerPedestal) tile_e).func_70301_a(0);
			ItemStack stack_w = ((TileEntityCombinerPedestal) tile_w).func_70301_a(0);
			
			ItemStack stack_ne = ((TileEntityCombinerPedestal) tile_ne).func_70301_a(0);
			ItemStack stack_nw = ((TileEntityCombinerPedestal) tile_nw).func_70301_a(0);
			ItemStack stack_se = ((TileEntityCombinerPedestal) tile_se).func_70301_a(0);
			ItemStack stack_sw = ((TileEntityCombinerPedestal) tile_sw).func_70301_a(0);

			//Push items
			if(!stack_n.func_190926_b() && !stack_s.func_190926_b() && (stack_e.func_190926_b() && stack_w.func_190926_b() && stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b())) {
				List<ItemStack> list = Lists.<ItemStack> newArrayList();
				list.add(stack_n);
				list.add(stack_s);
				
				// An empty stack back from findMatchingRecipe ends the check with 0, before the
				// centre slot is looked at.
				ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
				if(result_stack.func_190926_b())
					return 0;
				
				// The centre must hold an item. Only its item type is compared with the focus
				// stack's type; count and NBT are not compared.
				ItemStack output_stack = center_stacks.get(0);
				if(output_stack.func_190926_b())
					return 0;
				
				// The list passed to findProcessTime is the same list that found the recipe, so
				// the time belongs to that recipe.
				if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77973_b()))
						return CombinerCraftingHandler.getInstance().findProcessTime(list, this.field_145850_b);
				else
					return 0;
			}
			
			//Push items 2
			if(stack_n.func_190926_b() && stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b() && stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b()) {
				List<ItemStack> list = Lists.<ItemStack> newArrayList();
				list.add(stack_e);
				list.add(stack_w);
				
				ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
				if(result_stack.func_190926_b())
					return 0;
				
				ItemStack output_stack = center_stacks.get(0);
				if(output_stack.func_190926_b())
					return 0;
				
				if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77973_b()))
						return CombinerCraftingHandler.getInstance().findProcessTime(list, this.field_145850_b);
				else
					return 0;
			}
			
			//Push items 3
			if(!stack_n.func_190926_b() && !stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b() && (stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b())) {
				// The N, S, E, W order here matches the order canCombine and combineItem build for
				// this pattern, so all three query the handler with the same list.
				List<ItemStack> list = Lists.<ItemStack> newArrayList();
				list.add(stack_n);
				list.add(stack_s);
				list.add(stack_e);
				list.add(stack_w);

				ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
				if(result_stack.func_190926_b())
					return 0;
				
				ItemStack output_stack = center_stacks.get(0);
				if(output_stack.func_190926_b())
					return 0;
				
				if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77973_b()))
						return CombinerCraftingHandler.getInstance().findProcessTime(list, this.field_145850_b);
				else
					return 0;
			}
			
			//Push items 4
			if(stack_n.func_190926_b() && stack_s.func_190926_b() && stack_e.func_190926_b() && stack_w.func_190926_b() && (!stack_ne.func_190926_b() && !stack_nw.func_190926_b() && !stack_se.func_190926_b() && !stack_sw.func_190926_b())) {
				List<ItemStack> list = Lists.<ItemStack> newArrayList();
				list.add(stack_ne);
				list.add(stack_nw);
				list.add(stack_se);
				list.add(stack_sw);

				ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
				if(result_stack.func_190926_b())
					return 0;
				
				ItemStack output_stack = center_stacks.get(0);
				if(output_stack.func_190926_b())
					return 0;
				
				if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77973_b()))
						return CombinerCraftingHandler.getInstance().findProcessTime(list, this.field_145850_b);
				else
					return 0;
			}
			
			//Push items 5
			if(!stack_n.func_190926_b() && !stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b() && !stack_ne.func_190926_b() && !stack_nw.func_190926_b() && !stack_se.func_190926_b() && !stack_sw.func_190926_b()) {
				List<ItemStack> list = Lists.<ItemStack> newArrayList();
				list.add(stack_n);
				list.add(stack_s);
				list.add(stack_e);
				list.add(stack_w);

				// With all eight filled, the four axis stacks come first and the four corners
				// after, the same order used in canCombine and combineItem.
				list.add(stack_ne);
				list.add(stack_nw);
				list.add(stack_se);
				list.add(stack_sw);

				ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
				if(result_stack.func_190926_b())
					return 0;
				
				ItemStack output_stack = center_stacks.get(0);
				if(output_stack.func_190926_b())
					return 0;
				
				if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77973_b()))
						return CombinerCraftingHandler.getInstance().findProcessTime(list, this.field_145850_b);
				else
					return 0;
			}

		}
		
		// Reached when any of the eight spots lacks a pedestal tile entity or the fill pattern
		// matches none of the five.
		return 0;
	}
	
	/**
	 * Checks only the block type at the eight pedestal spots, not their tile entities or items.
	 * canCombine calls this first, then also requires a pedestal tile entity at each spot.
	 */
	public boolean isSetup() {
		if(field_145850_b.func_180495_p(new BlockPos(this.field_174879_c.func_177958_n() + 3, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p())).func_177230_c() instanceof BlockCombinerPedestal 
		&& field_145850_b.func_180495_p(new BlockPos(this.field_174879_c.func_177958_n() - 3, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p())).func_177230_c() instanceof BlockCombinerPedestal
		&& field_145850_b.func_180495_p(new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 3)).func_177230_c() instanceof BlockCombinerPedestal
		&& field_145850_b.func_180495_p(new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 3)).func_177230_c() instanceof BlockCombinerPedestal
		
		&& field_145850_b.func_180495_p(new BlockPos(this.field_174879_c.func_177958_n() + 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 2)).func_177230_c() instanceof BlockCombinerPedestal
		&& field_145850_b.func_180495_p(new BlockPos(this.field_174879_c.func_177958_n() + 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 2)).func_177230_c() instanceof BlockCombinerPedestal
		&& field_145850_b.func_180495_p(new BlockPos(this.field_174879_c.func_177958_n() - 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 2)).func_177230_c() instanceof BlockCombinerPedestal
		&& field_145850_b.func_180495_p(new BlockPos(this.field_174879_c.func_177958_n() - 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 2)).func_177230_c() instanceof BlockCombinerPedestal) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Always reports power as available; there is no energy check in this method.
	 */
	public boolean hasPower() {
		return true;
	}
	
	/**
	 * Always 1, since center_stacks is built with one slot and func_145839_a rebuilds it at this
	 * same size.
	 */
	@Override
	public int func_70302_i_() {
		return this.center_stacks.size();
	}

	/**
	 * True only when all of these hold: isSetup passes, every spot has a pedestal tile entity, the
	 * items form one of the five patterns, a recipe matches them, and the centre holds the
	 * recipe's focus item type. Each pattern block returns at once, so a later pattern is reached
	 * only when the earlier ones do not apply.
	 */
	public boolean canCombine() {
		if(isSetup()) {
			TileEntity tile_n = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 3));
			TileEntity tile_s = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 3));
			TileEntity tile_e = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() + 3, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p()));
			TileEntity tile_w = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() - 3, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p()));

			TileEntity tile_ne = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() + 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 2));
			TileEntity tile_nw = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() - 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 2));
			TileEntity tile_se = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() + 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 2));
			TileEntity tile_sw = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() - 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 2));

			if(tile_n instanceof TileEntityCombinerPedestal && tile_s instanceof TileEntityCombinerPedestal && tile_e instanceof TileEntityCombinerPedestal && tile_w instanceof TileEntityCombinerPedestal
			&& tile_ne instanceof TileEntityCombinerPedestal && tile_nw instanceof TileEntityCombinerPedestal && tile_se instanceof TileEntityCombinerPedestal && tile_sw instanceof TileEntityCombinerPedestal) {

				ItemStack stack_n = ((TileEntityCombinerPedestal) tile_n).func_70301_a(0);
				ItemStack stack_s = ((TileEntityCombinerPedestal) tile_s).func_70301_a(0);
				ItemStack stack_e = ((TileEntityCombinerPedestal) tile_e).func_70301_a(0);
				ItemStack stack_w = ((TileEntityCombinerPedestal) tile_w).func_70301_a(0);
				
				ItemStack stack_ne = ((TileEntityCombinerPedestal) tile_ne).func_70301_a(0);
				ItemStack stack_nw = ((TileEntityCombinerPedestal) tile_nw).func_70301_a(0);
				ItemStack stack_se = ((TileEntityCombinerPedestal) tile_se).func_70301_a(0);
				ItemStack stack_sw = ((TileEntityCombinerPedestal) tile_sw).func_70301_a(0);

				//Push items
				if(!stack_n.func_190926_b() && !stack_s.func_190926_b() && (stack_e.func_190926_b() && stack_w.func_190926_b() && stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b())) {
					List<ItemStack> list = Lists.<ItemStack> newArrayList();
					list.add(stack_n);
					list.add(stack_s);
					
					ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
					if(result_stack.func_190926_b())
						return false;
					
					// An empty centre is refused even when the pedestals match a recipe, so
					// combining never starts without a focus item.
					ItemStack output_stack = center_stacks.get(0);
					if(output_stack.func_190926_b())
						return false;
					
					if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77973_b()))
							return true;
					else
						return false;
				}
				
				//Push items 2
				if(stack_n.func_190926_b() && stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b() && stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b()) {
					List<ItemStack> list = Lists.<ItemStack> newArrayList();
					list.add(stack_e);
					list.add(stack_w);
					
					ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
					if(result_stack.func_190926_b())
						return false;
					
					ItemStack output_stack = center_stacks.get(0);
					if(output_stack.func_190926_b())
						return false;
					
					if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77973_b()))
							return true;
					else
						return false;
				}
				
				//Push items 3
				if(!stack_n.func_190926_b() && !stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b() && (stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b())) {
					List<ItemStack> list = Lists.<ItemStack> newArrayList();
					list.add(stack_n);
					list.add(stack_s);
					list.add(stack_e);
					list.add(stack_w);
	
					ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
					if(result_stack.func_190926_b())
						return false;
					
					ItemStack output_stack = center_stacks.get(0);
					if(output_stack.func_190926_b())
						return false;
					
					if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77973_b()))
							return true;
					else
						return false;
				}
				
				//Push items 4
				if(stack_n.func_190926_b() && stack_s.func_190926_b() && stack_e.func_190926_b() && stack_w.func_190926_b() && (!stack_ne.func_190926_b() && !stack_nw.func_190926_b() && !stack_se.func_190926_b() && !stack_sw.func_190926_b())) {
					List<ItemStack> list = Lists.<ItemStack> newArrayList();
					list.add(stack_ne);
					list.add(stack_nw);
					list.add(stack_se);
					list.add(stack_sw);
	
					ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
					if(result_stack.func_190926_b())
						return false;
					
					ItemStack output_stack = center_stacks.get(0);
					if(output_stack.func_190926_b())
						return false;
					
					if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77973_b()))
							return true;
					else
						return false;
				}
				
				//Push items 5
				if(!stack_n.func_190926_b() && !stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b() && !stack_ne.func_190926_b() && !stack_nw.func_190926_b() && !stack_se.func_190926_b() && !stack_sw.func_190926_b()) {
					List<ItemStack> list = Lists.<ItemStack> newArrayList();
					list.add(stack_n);
					list.add(stack_s);
					list.add(stack_e);
					list.add(stack_w);

					list.add(stack_ne);
					list.add(stack_nw);
					list.add(stack_se);
					list.add(stack_sw);

					ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
					if(result_stack.func_190926_b())
						return false;
					
					ItemStack output_stack = center_stacks.get(0);
					if(output_stack.func_190926_b())
						return false;
					
					if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77973_b()))
							return true;
					else
						return false;
				}
				
			}
		}
		
		return false;
	}
	
	/**
	 * Re-checks the ring and recipe, then performs one combine. The focus item in slot 0 is shrunk
	 * away and replaced by a copy of the result, and each pedestal in the matched pattern loses
	 * one item. The pedestals lose their items through the stack objects their func_70301_a
	 * returned, without any set call on the pedestal.
	 */
	public void combineItem() {
		if(isSetup() && canCombine()) {
			TileEntity tile_n = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 3));
			TileEntity tile_s = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 3));
			TileEntity tile_e = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() + 3, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p()));
			TileEntity tile_w = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() - 3, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p()));
			
			TileEntity tile_ne = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() + 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 2));
			TileEntity tile_nw = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() - 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 2));
			TileEntity tile_se = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() + 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 2));
			TileEntity tile_sw = this.field_145850_b.func_175625_s(new BlockPos(this.field_174879_c.func_177958_n() - 2, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 2));

			if(tile_n instanceof TileEntityCombinerPedestal && tile_s instanceof TileEntityCombinerPedestal && tile_e instanceof TileEntityCombinerPedestal && tile_w instanceof TileEntityCombinerPedestal
			&& tile_ne instanceof TileEntityCombinerPedestal && tile_nw instanceof TileEntityCombinerPedestal && tile_se instanceof TileEntityCombinerPedestal && tile_sw instanceof TileEntityCombinerPedestal) {

				ItemStack stack_n = ((TileEntityCombinerPedestal) tile_n).func_70301_a(0);
				ItemStack stack_s = ((TileEntityCombinerPedestal) tile_s).func_70301_a(0);
				ItemStack stack_e = ((TileEntityCombinerPedestal) tile_e).func_70301_a(0);
				ItemStack stack_w = ((TileEntityCombinerPedestal) tile_w).func_70301_a(0);
				
				ItemStack stack_ne = ((TileEntityCombinerPedestal) tile_ne).func_70301_a(0);
				ItemStack stack_nw = ((TileEntityCombinerPedestal) tile_nw).func_70301_a(0);
				ItemStack stack_se = ((TileEntityCombinerPedestal) tile_se).func_70301_a(0);
				ItemStack stack_sw = ((TileEntityCombinerPedestal) tile_sw).func_70301_a(0);

				//Push items
				if(!stack_n.func_190926_b() && !stack_s.func_190926_b() && (stack_e.func_190926_b() && stack_w.func_190926_b() && stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b())) {
					List<ItemStack> list = Lists.<ItemStack> newArrayList();
					list.add(stack_n);
					list.add(stack_s);
					
					ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
					if(!result_stack.func_190926_b()) {
						// Slot 0 holds a single item, because func_70299_a trims what it stores to
						// func_70297_j_, which is 1. Shrinking by 1 leaves count 0, so
						// func_70299_a's empty-slot test passes and the result goes in.
						ItemStack output_stack = center_stacks.get(0);
						if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77946_l().func_77973_b())) {
							output_stack.func_190918_g(1);
							// A copy is stored, so later changes to slot 0, such as the trim to
							// one item, leave the stack findMatchingRecipe returned untouched.
							this.func_70299_a(0, result_stack.func_77946_l());
							// One item per filled pedestal, whatever the recipe; a pedestal
							// holding 3 is left with 2 and can feed two more cycles.
							stack_n.func_190918_g(1);
							stack_s.func_190918_g(1);
						}
					}
				}
				
				//Push items 2
				if(stack_n.func_190926_b() && stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b() && stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b()) {
					List<ItemStack> list = Lists.<ItemStack> newArrayList();
					list.add(stack_e);
					list.add(stack_w);
					
					ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
					if(!result_stack.func_190926_b()) {
						ItemStack output_stack = center_stacks.get(0);
						if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77946_l().func_77973_b())) {
							output_stack.func_190918_g(1);
							this.func_70299_a(0, result_stack.func_77946_l());
							stack_e.func_190918_g(1);
							stack_w.func_190918_g(1);
						}
					}
				}
				
				//Push items 3
				if(!stack_n.func_190926_b() && !stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b() && (stack_ne.func_190926_b() && stack_nw.func_190926_b() && stack_se.func_190926_b() && stack_sw.func_190926_b())) {
					List<ItemStack> list = Lists.<ItemStack> newArrayList();
					list.add(stack_n);
					list.add(stack_s);
					list.add(stack_e);
					list.add(stack_w);
	
					ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
					if(!result_stack.func_190926_b()) {
						ItemStack output_stack = center_stacks.get(0);
						if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77946_l().func_77973_b())) {
							output_stack.func_190918_g(1);
							this.func_70299_a(0, result_stack.func_77946_l());
							stack_n.func_190918_g(1);
							stack_s.func_190918_g(1);
							stack_e.func_190918_g(1);
							stack_w.func_190918_g(1);
						}
					}
				}
				
				//Push items 4
				if(stack_n.func_190926_b() && stack_s.func_190926_b() && stack_e.func_190926_b() && stack_w.func_190926_b() && (!stack_ne.func_190926_b() && !stack_nw.func_190926_b() && !stack_se.func_190926_b() && !stack_sw.func_190926_b())) {
					List<ItemStack> list = Lists.<ItemStack> newArrayList();
					list.add(stack_ne);
					list.add(stack_nw);
					list.add(stack_se);
					list.add(stack_sw);
	
					ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
					if(!result_stack.func_190926_b()) {
						ItemStack output_stack = center_stacks.get(0);
						if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77946_l().func_77973_b())) {
							output_stack.func_190918_g(1);
							this.func_70299_a(0, result_stack.func_77946_l());
							stack_ne.func_190918_g(1);
							stack_nw.func_190918_g(1);
							stack_se.func_190918_g(1);
							stack_sw.func_190918_g(1);
						}
					}
				}
				
				//Push items 5
				if(!stack_n.func_190926_b() && !stack_s.func_190926_b() && !stack_e.func_190926_b() && !stack_w.func_190926_b() && !stack_ne.func_190926_b() && !stack_nw.func_190926_b() && !stack_se.func_190926_b() && !stack_sw.func_190926_b()) {
					List<ItemStack> list = Lists.<ItemStack> newArrayList();
					list.add(stack_n);
					list.add(stack_s);
					list.add(stack_e);
					list.add(stack_w);

					list.add(stack_ne);
					list.add(stack_nw);
					list.add(stack_se);
					list.add(stack_sw);

					ItemStack result_stack = CombinerCraftingHandler.getInstance().findMatchingRecipe(list, this.field_145850_b);
					if(!result_stack.func_190926_b()) {
						ItemStack output_stack = center_stacks.get(0);
						if(output_stack.func_77973_b().equals(CombinerCraftingHandler.getInstance().findFocusStack(list, field_145850_b).func_77946_l().func_77973_b())) {
							output_stack.func_190918_g(1);
							this.func_70299_a(0, result_stack.func_77946_l());
							stack_n.func_190918_g(1);
							stack_s.func_190918_g(1);
							stack_e.func_190918_g(1);
							stack_w.func_190918_g(1);
							
							stack_ne.func_190918_g(1);
							stack_nw.func_190918_g(1);
							stack_se.func_190918_g(1);
							stack_sw.func_190918_g(1);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns true if automation may insert the given stack into the given slot; only when slot 0 is empty.
	 */
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		// The index argument is ignored: insertion is judged on slot 0 alone. func_94041_b accepts
		// any stack, so the only limit is that the slot is empty.
		if (this.center_stacks.get(0).func_190926_b())
		{
			return this.func_94041_b(0, itemStackIn);
		}
		else
		{
			return false;
		}
	}

	/**
	 * Returns true if automation is allowed to extract the given stack (ignoring stack size) from the given slot.
	 */
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		// Pulling from below out of slot 0 is limited to the two listed items. From any other face
		// or index, extraction is allowed.
		if (direction == EnumFacing.DOWN && index == 0)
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
	public boolean func_191420_l() {
		// Returns false at the first non-empty slot; with one slot, this is just whether slot 0 is
		// empty.
		for(ItemStack item : this.center_stacks) {
			if(!item.func_190926_b())
				return false;
		}
		return true;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// The empty test is on slot 0 for every index, which is the only valid index here. A stack
		// offered to a filled slot is dropped without error. Example: offering a stack of 16 to an
		// empty slot stores that stack object and sets its count to 1, so the caller's stack also
		// reads 1.
		if (this.center_stacks.get(0).func_190916_E() < 1)
		{
			this.center_stacks.set(index, stack);

			if (stack.func_190916_E() > this.func_70297_j_()) {
				stack.func_190920_e(this.func_70297_j_());
			}
		}
		
		// Runs whether or not the slot changed, so clients are resynced on every call.
		StorageUtil.syncBlockAndRerender(this.field_145850_b, field_174879_c);
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.center_stacks.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		// Removal goes straight to the list through ItemStackHelper, bypassing func_70299_a, so no
		// resync happens here.
		return ItemStackHelper.func_188382_a(this.center_stacks, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStackHelper.func_188383_a(this.center_stacks, index);
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this object is still the tile entity at its position and the player's
		// squared distance to the block centre is at most 64, that is, within 8 blocks.
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		// No fields are exposed to containers, so cook_time does not reach a GUI through this.
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		// Clears the slot list directly, without the resync that func_70299_a performs.
		this.center_stacks.clear();
	}

	@Override
	public String func_70005_c_() {
		return null;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int[] func_180463_a(EnumFacing side) {
		return acc_slots;
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		// No container is created for the centre.
		return null;
	}

	@Override
	public String func_174875_k() {
		return null;
	}
	
	/**
	 * The packet carries the full saved tag; onDataPacket feeds it back into func_145839_a on the
	 * client.
	 */
	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		// The update tag is the full save, so a client loading the chunk gets the centre's stack
		// the same way.
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// The list is rebuilt at the current size before loading, so a slot absent from the tag
		// ends up empty instead of keeping its old stack. Only the slot contents are read;
		// cook_time, stored and sound_timer keep their in-memory values.
		this.center_stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.center_stacks);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		// Apart from the base tile data, only the slot contents are written; none of the int
		// fields go into the tag.
		super.func_189515_b(compound);
		ItemStackHelper.func_191282_a(compound, this.center_stacks);
		return compound;
	}
}
