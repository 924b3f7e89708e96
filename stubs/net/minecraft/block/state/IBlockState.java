// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Minecraft's IBlockState extends IBlockProperties and IBlockBehaviors and inherits the
 * actual-state lookup from them; this stub extends neither and declares that lookup itself.
 */
public interface IBlockState {
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	Block func_177230_c();

	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

	IBlockState func_185899_b(IBlockAccess world, BlockPos pos);
}
