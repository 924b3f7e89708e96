// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	class Impl<V> implements IForgeRegistryEntry<V> {
		private ResourceLocation registry_name;

		@SuppressWarnings("unchecked")
		@Override public final V setRegistryName(ResourceLocation name) { this.registry_name = name; return (V)this; }

		/** A name without a domain takes the id of the mod being loaded. */
		public final V setRegistryName(String name) { return setRegistryName(name.indexOf(':') < 0 ? new ResourceLocation(Loader.activeModId(), name) : new ResourceLocation(name)); }

		public final V setRegistryName(String domain, String name) { return setRegistryName(new ResourceLocation(domain, name)); }

		@Override public final ResourceLocation getRegistryName() { return registry_name; }
	}
}
