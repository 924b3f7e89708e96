// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151578_c = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151592_s = new Material();
	public static final Material field_151595_p = new Material();
}
