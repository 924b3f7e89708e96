// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.util.math;

public class AxisAlignedBB {
	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {}
}
