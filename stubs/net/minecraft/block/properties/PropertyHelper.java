// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.block.properties;

import java.util.Collection;

/**
 * Properties compare by identity here, while the host also treats two properties as equal when
 * their name and value class match.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final String name;
	private final Collection<T> allowed;

	protected PropertyHelper(String name, Collection<T> allowed) {
		this.name = name;
		this.allowed = allowed;
	}

	@Override public String func_177701_a() { return name; }

	@Override public Collection<T> func_177700_c() { return allowed; }

	@Override public String toString() { return name + allowed; }
}
