// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	/** The vanilla sound the combiner plays when it finishes; named here by its field. */
	public static final SoundEvent field_187539_bB = new SoundEvent(new ResourceLocation("minecraft", "field_187539_bB"));
}
