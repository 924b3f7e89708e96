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
		}
	}

	public static class GUI {
		public static class ENERGY_BAR_INFO {
			/** u, v on the energy bar texture, then the bar's length (its scale) and its width. */
			public static final int[] POWERED_BAR_SMALL = {0, 0, 52, 10};
			public static final int[] POWERED_BAR = {10, 0, 56, 12};
		}

		public static class RESOURCE {
			public static final ResourceLocation ENERGY_BAR_TEXTURE = new ResourceLocation(MODID, "textures/gui/energy_bar.png");
		}
	}
}
