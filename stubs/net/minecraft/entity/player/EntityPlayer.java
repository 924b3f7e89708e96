// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/**
	 * Stays null until assigned; the real player sets its open container to its own inventory
	 * container in its constructor.
	 */
	public Container field_71070_bA;

	public EntityPlayer(World world) { super(world); }

	@Override public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		if (hand == EnumHand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else field_71071_by.field_184439_c.set(0, stack);
	}
}
