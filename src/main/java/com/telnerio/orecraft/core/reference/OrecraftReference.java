/*
 * Holds the mod's constant id strings, proxy class names, screen ids and texture locations in
 * nested holder classes, so blocks, screens and renderers each refer to one shared value. Every
 * resource location is built under MODID, so a path such as textures/gui/gui_grinder.png resolves
 * in the orecraft asset domain.
 */
package com.telnerio.orecraft.core.reference;

import net.minecraft.util.ResourceLocation;

public class OrecraftReference {
	public static final String MODID = "orecraft";
	public static final String NAME = "OreCraft";
	/**
	 * These are fully qualified class names held as plain strings. The compiler does not check
	 * them, so they must match the proxy classes' real package and name.
	 */
	public static final String CLIENT_PROXY = "com.telnerio.orecraft.network.core.proxy.ClientProxy";
	public static final String COMMON_PROXY = "com.telnerio.orecraft.network.core.proxy.CommonProxy";

	public static class GUI {
		/** Ids 2 and 3 belong to the energized capacitor. */
		public static class ID {
			/**
			 * Each id must differ from the others, because the blocks pass it to
			 * FMLNetworkHandler.openGui as the only value naming the screen to open. The powered
			 * grinder's id 0 is also BlockPoweredGrinder's default. No constant here takes the
			 * value 3.
			 */
			public static final int POWERED_GRINDER = 0;
			public static final int POWERED_FURNACE = 1;
			public static final int ENERGIZED_CAPACITOR = 2;
			public static final int POWERED_COMPRESSOR = 4;
			public static final int POWERED_EXTRACTOR = 5;
			public static final int POWERED_CAPACITOR = 6;
			public static final int ENERGIZED_FURNACE = 7;
			public static final int ENERGIZED_COMPRESSOR = 8;
			public static final int ENERGIZED_EXTRACTOR = 9;
			public static final int ENERGIZED_GRINDER = 10;
			public static final int POWERED_HEATED_FLUID_GENERATOR = 11;
			public static final int POWERED_PELTIER_GENERATOR = 12;
		}

		public static class RESOURCE {
			/**
			 * These are screen background textures. GuiPoweredCompressor and GuiPoweredExtractor
			 * pass GUI_COMPRESSOR and GUI_EXTRACTOR to the grinder screen, and each _TWO name
			 * points at its own separate image file.
			 */
			public static final ResourceLocation GUI_GRINDER = new ResourceLocation(MODID, "textures/gui/gui_grinder.png");
			public static final ResourceLocation GUI_FURNACE = new ResourceLocation(MODID, "textures/gui/gui_furnace.png");
			public static final ResourceLocation GUI_COMPRESSOR = new ResourceLocation(MODID, "textures/gui/gui_compressor.png");
			public static final ResourceLocation GUI_EXTRACTOR = new ResourceLocation(MODID, "textures/gui/gui_extractor.png");
			public static final ResourceLocation GUI_CAPACITOR = new ResourceLocation(MODID, "textures/gui/gui_capacitor.png");
			public static final ResourceLocation GUI_FURNACE_TWO = new ResourceLocation(MODID, "textures/gui/gui_furnace_two.png");
			public static final ResourceLocation GUI_COMPRESSOR_TWO = new ResourceLocation(MODID, "textures/gui/gui_compressor_two.png");
			public static final ResourceLocation GUI_EXTRACTOR_TWO = new ResourceLocation(MODID, "textures/gui/gui_extractor_two.png");
			public static final ResourceLocation GUI_GRINDER_TWO = new ResourceLocation(MODID, "textures/gui/gui_grinder_two.png");
			public static final ResourceLocation GUI_PRODUCER_HEATEDFLUID = new ResourceLocation(MODID, "textures/gui/gui_producer_heatedfluid.png");
			public static final ResourceLocation GUI_PRODUCER_PELTIER = new ResourceLocation(MODID, "textures/gui/gui_producer_peltier.png");
			public static final ResourceLocation GUI_PRODUCER_SCALED_ELEMENTS = new ResourceLocation(MODID, "textures/gui/gui_producer_scaled_elements.png");
		}
	}

	public static class TESR {
		public static class RESOURCE {
			/**
			 * Textures for the machines' internal models, kept under textures/tesr apart from the
			 * screen textures under textures/gui.
			 */
			public static final ResourceLocation TESR_FURNACE_INTERNALS = new ResourceLocation(MODID, "textures/tesr/furnace_internals.png");
			public static final ResourceLocation TESR_COMPRESSOR_INTERNALS = new ResourceLocation(MODID, "textures/tesr/compressor_internals.png");
			public static final ResourceLocation TESR_EXTRACTOR_INTERNALS = new ResourceLocation(MODID, "textures/tesr/extractor_internals.png");
			public static final ResourceLocation TESR_GRINDER_INTERNALS = new ResourceLocation(MODID, "textures/tesr/grinder_internals.png");
		}
	}
}
