package com.telnerio.orecraft.core.reference;

import net.minecraft.util.ResourceLocation;

public class OrecraftReference {
	public static final String MODID = "orecraft";
	public static final String NAME = "OreCraft";
	public static final String CLIENT_PROXY = "com.telnerio.orecraft.network.core.proxy.ClientProxy";
	public static final String COMMON_PROXY = "com.telnerio.orecraft.network.core.proxy.CommonProxy";

	public static class GUI {
		/** Ids 2 and 3 belong to the energized capacitor. */
		public static class ID {
			public static final int POWERED_GRINDER = 0;
			public static final int POWERED_HEATED_FLUID_GENERATOR = 11;
			public static final int POWERED_PELTIER_GENERATOR = 12;
		}

		public static class RESOURCE {
			public static final ResourceLocation GUI_GRINDER = new ResourceLocation(MODID, "textures/gui/gui_grinder.png");
			public static final ResourceLocation GUI_PRODUCER_HEATEDFLUID = new ResourceLocation(MODID, "textures/gui/gui_producer_heatedfluid.png");
			public static final ResourceLocation GUI_PRODUCER_PELTIER = new ResourceLocation(MODID, "textures/gui/gui_producer_peltier.png");
			public static final ResourceLocation GUI_PRODUCER_SCALED_ELEMENTS = new ResourceLocation(MODID, "textures/gui/gui_producer_scaled_elements.png");
		}
	}
}
