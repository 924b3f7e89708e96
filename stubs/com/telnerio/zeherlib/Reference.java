// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib;

import net.minecraft.util.ResourceLocation;

public class Reference {
	public static final String MODID = "zeherlib";

	public static class VALUE {
		public static class MACHINE {
			/** Capacity of a powered machine with the given number of capacity upgrades. */
			public static int poweredStored(int upgrades) { return 10000 + 5000 * upgrades; }

			/** Ticks per operation of a powered machine with the given number of speed upgrades. */
			public static int poweredProcessSpeed(int upgrades) { return Math.max(20, 200 - 20 * upgrades); }

			/** Power drained per tick at a cook speed, so that one operation always costs 2000. */
			public static int machineDrainRate(int cook_speed) { return 2000 / Math.max(1, cook_speed); }

			/** Capacity of an energized machine with the given number of capacity upgrades. */
			public static int energizedStored(int upgrades) { return 50000 + 25000 * upgrades; }

			/** Ticks per operation of an energized machine with the given number of speed upgrades. */
			public static int energizedProcessSpeed(int upgrades) { return Math.max(10, 100 - 10 * upgrades); }
		}
	}

	public static class GUI {
		public static class ENERGY_BAR_INFO {
			/**
			 * u and v on the energy bar texture, v being the row below the sprite since bars fill
			 * upward, then the bar's length (its scale) and its width.
			 */
			public static final int[] POWERED_BAR_SMALL = {0, 52, 52, 10};
			public static final int[] ENERGIZED_BAR_SMALL = {10, 52, 52, 10};
			public static final int[] ENERGIZED_BAR = {10, 60, 60, 14};
			public static final int[] POWERED_BAR = {24, 60, 60, 14};
		}

		public static class RESOURCE {
			public static final ResourceLocation ENERGY_BAR_TEXTURE = new ResourceLocation(MODID, "textures/gui/energy_bar.png");
		}
	}
}
