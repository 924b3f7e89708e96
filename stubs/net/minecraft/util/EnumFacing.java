// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.util;

import com.google.common.base.Predicate;

public enum EnumFacing implements IStringSerializable {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();
	private final int x, y, z;

	EnumFacing(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public int func_176745_a() { return ordinal(); }

	public EnumFacing func_176734_d() { return values()[ordinal() ^ 1]; }

	public int func_82601_c() { return x; }

	public int func_96559_d() { return y; }

	public int func_82599_e() { return z; }

	/** Horizontal index: SOUTH 0, WEST 1, NORTH 2, EAST 3. */
	public int func_176736_b() { return this == SOUTH ? 0 : this == WEST ? 1 : this == NORTH ? 2 : this == EAST ? 3 : -1; }

	public static EnumFacing func_176731_b(int index) { return new EnumFacing[] {SOUTH, WEST, NORTH, EAST}[Math.abs(index % 4)]; }

	/** The horizontal facing for a yaw in degrees. */
	public static EnumFacing func_176733_a(double angle) { return func_176731_b((int)Math.floor(angle / 90.0D + 0.5D) & 3); }

	@Override public String func_176610_l() { return name().toLowerCase(); }

	/**
	 * Only the horizontal plane exists here; Minecraft's enum also has VERTICAL, matching DOWN and
	 * UP.
	 */
	public enum Plane implements Predicate<EnumFacing> {
		HORIZONTAL;

		@Override public boolean apply(EnumFacing facing) { return facing != null && facing.y == 0; }
	}
}
