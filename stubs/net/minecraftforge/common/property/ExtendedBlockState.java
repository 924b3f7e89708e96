// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.common.property;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A state container whose states also carry unlisted values, null until set. */
public class ExtendedBlockState extends BlockStateContainer {
	private final IBlockState base;

	public ExtendedBlockState(Block block, IProperty<?>[] properties, IUnlistedProperty<?>[] unlisted_properties) {
		super(block, properties);
		Map<IUnlistedProperty<?>, Object> unlisted = new HashMap<IUnlistedProperty<?>, Object>();
		for (IUnlistedProperty<?> property : unlisted_properties) unlisted.put(property, null);
		this.base = new ExtendedStateImplementation(super.func_177621_b(), unlisted);
	}

	@Override public IBlockState func_177621_b() { return base; }

	private static class ExtendedStateImplementation implements IExtendedBlockState {
		private final IBlockState clean;
		private final Map<IUnlistedProperty<?>, Object> unlisted;

		ExtendedStateImplementation(IBlockState clean, Map<IUnlistedProperty<?>, Object> unlisted) {
			this.clean = clean;
			this.unlisted = unlisted;
		}

		@SuppressWarnings("unchecked")
		@Override public <V> V getValue(IUnlistedProperty<V> property) {
			if (!unlisted.containsKey(property)) throw new IllegalArgumentException("Cannot get unlisted property " + property.getName() + " as it does not exist in " + clean);
			return (V)unlisted.get(property);
		}

		@Override public <V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value) {
			if (!unlisted.containsKey(property) || !property.isValid(value)) throw new IllegalArgumentException("Cannot set unlisted property " + property.getName() + " to " + value + " in " + clean);
			Map<IUnlistedProperty<?>, Object> copy = new HashMap<IUnlistedProperty<?>, Object>(unlisted);
			copy.put(property, value);
			// Forge returns its cached plain state once every unlisted value is empty again, while
			// this stub always builds a new extended state that still carries the keys, with null
			// values.
			return new ExtendedStateImplementation(clean, copy);
		}

		@Override public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return clean.func_177229_b(property); }

		@Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) { return new ExtendedStateImplementation(clean.func_177226_a(property, value), unlisted); }

		@Override public Block func_177230_c() { return clean.func_177230_c(); }

		@Override public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return clean.func_177228_b(); }

		@Override public IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return func_177230_c().func_176221_a(this, world, pos); }

		@Override public boolean equals(Object o) { return o instanceof ExtendedStateImplementation && ((ExtendedStateImplementation)o).clean.equals(clean) && ((ExtendedStateImplementation)o).unlisted.equals(unlisted); }

		@Override public int hashCode() { return clean.hashCode() * 31 + unlisted.hashCode(); }

		@Override public String toString() { return clean + unlisted.toString(); }
	}
}
