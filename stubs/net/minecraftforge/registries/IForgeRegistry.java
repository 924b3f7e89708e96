// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	V getValue(ResourceLocation key);

	Collection<V> getValues();

	/** The stand-in's registry: entries by name, in registration order; a name taken twice fails. */
	class Simple<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

		@Override public void register(V value) {
			if (value.getRegistryName() == null) throw new IllegalArgumentException("no registry name: " + value);
			if (entries.containsKey(value.getRegistryName())) throw new IllegalArgumentException("registered twice: " + value.getRegistryName());
			entries.put(value.getRegistryName(), value);
		}

		@Override public V getValue(ResourceLocation key) { return entries.get(key); }

		@Override public List<V> getValues() { return new ArrayList<V>(entries.values()); }
	}
}
