// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.common.property;

/** A block state value that is not stored or rendered as a model variant: filled in by getExtendedState. */
public interface IUnlistedProperty<V> {
	String getName();

	boolean isValid(V value);
}
