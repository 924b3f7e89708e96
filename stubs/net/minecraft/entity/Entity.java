// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z;
	private boolean sneaking;

	public Entity(World world) { this.field_70170_p = world; }

	/**
	 * Sets only the three coordinates; the real method also moves the entity's bounding box to the
	 * new position.
	 */
	public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70093_af() { return sneaking; }

	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

	public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }

	/** Squared distance to the block's centre. */
	public double func_174818_b(BlockPos pos) { return func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D); }
}
