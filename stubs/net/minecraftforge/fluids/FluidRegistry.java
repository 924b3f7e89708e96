// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The fluids by name; the stand-in has Forge's two, water and lava. */
public class FluidRegistry {
	private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<String, Fluid>();
	public static final Fluid WATER = add(new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow")));
	public static final Fluid LAVA = add(new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow")).setTemperature(1300));

	private static Fluid add(Fluid fluid) {
		FLUIDS.put(fluid.getName(), fluid);
		return fluid;
	}

	public static Fluid getFluid(String name) { return FLUIDS.get(name); }

	public static Map<String, Fluid> getRegisteredFluids() { return Collections.unmodifiableMap(FLUIDS); }
}
