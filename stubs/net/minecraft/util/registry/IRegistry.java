// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.util.registry;

import java.util.Set;

public interface IRegistry<K, V> {
	V func_82594_a(K key);

	void func_82595_a(K key, V value);

	Set<K> func_148742_b();
}
