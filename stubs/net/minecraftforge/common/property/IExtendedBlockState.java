// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.common.property;

import net.minecraft.block.state.IBlockState;

public interface IExtendedBlockState extends IBlockState {
	<V> V getValue(IUnlistedProperty<V> property);

	<V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value);
}
