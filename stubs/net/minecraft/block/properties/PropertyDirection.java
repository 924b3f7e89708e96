// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.util.EnumFacing;

/**
 * This extends PropertyHelper directly, while the host's version extends PropertyEnum.
 */
public class PropertyDirection extends PropertyHelper<EnumFacing> {
	private PropertyDirection(String name, List<EnumFacing> allowed) { super(name, allowed); }

	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
		List<EnumFacing> allowed = new ArrayList<EnumFacing>();
		for (EnumFacing facing : EnumFacing.values()) if (filter.apply(facing)) allowed.add(facing);
		return new PropertyDirection(name, allowed);
	}
}
