// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.block.state;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * func_177226_a builds a new StateImplementation on each call, so equal states may be different
 * objects that only equals and hashCode tell apart, while the host builds every combination up
 * front, returns shared instances and orders properties by name rather than by argument order.
 */
public class BlockStateContainer {
	private final List<IProperty<?>> properties;
	private final IBlockState base;

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.properties = Arrays.asList(properties);
		Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>();
		for (IProperty<?> property : properties) values.put(property, property.func_177700_c().iterator().next());
		this.base = new StateImplementation(block, values);
	}

	public IBlockState func_177621_b() { return base; }

	public List<IProperty<?>> func_177623_d() { return properties; }

	public static class StateImplementation implements IBlockState {
		private final Block block;
		private final Map<IProperty<?>, Comparable<?>> values;

		protected StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values) {
			this.block = block;
			this.values = values;
		}

		@SuppressWarnings("unchecked")
		@Override public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
			return (T)values.get(property);
		}

		@Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
			if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value);
			Map<IProperty<?>, Comparable<?>> copy = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
			copy.put(property, value);
			return new StateImplementation(block, copy);
		}

		@Override public Block func_177230_c() { return block; }

		@Override public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return ImmutableMap.copyOf(values); }

		@Override public IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return block.func_176221_a(this, world, pos); }

		@Override public boolean equals(Object o) { return o instanceof StateImplementation && ((StateImplementation)o).block == block && ((StateImplementation)o).values.equals(values); }

		@Override public int hashCode() { return values.hashCode() * 31 + block.hashCode(); }

		@Override public String toString() { return block.getRegistryName() + values.toString(); }
	}
}
