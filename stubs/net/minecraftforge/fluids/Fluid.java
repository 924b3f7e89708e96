// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fluids;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class Fluid {
	public static final int BUCKET_VOLUME = 1000;
	protected final String fluidName;
	protected final ResourceLocation still, flowing;
	protected int temperature = 300;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		this.fluidName = fluidName;
		this.still = still;
		this.flowing = flowing;
	}

	public final String getName() { return fluidName; }

	public ResourceLocation getStill() { return still; }

	public ResourceLocation getFlowing() { return flowing; }

	/** In kelvin; 300 unless set. */
	public Fluid setTemperature(int temperature) { this.temperature = temperature; return this; }

	public int getTemperature() { return temperature; }

	/** ARGB; white unless a fluid tints itself. */
	public int getColor() { return 0xFFFFFFFF; }

	public String getLocalizedName(FluidStack stack) { return I18n.func_135052_a("fluid." + fluidName); }
}
