// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name) { this.name = name; }

	public ResourceLocation func_187503_a() { return name; }
}
