// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistrySimple<K, V> implements IRegistry<K, V> {
	private final Map<K, V> objects = new LinkedHashMap<K, V>();

	@Override public V func_82594_a(K key) { return objects.get(key); }

	@Override public void func_82595_a(K key, V value) { objects.put(key, value); }

	@Override public Set<K> func_148742_b() { return objects.keySet(); }
}
