// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {
	private PropertyInteger(String name, List<Integer> allowed) { super(name, allowed); }

	public static PropertyInteger func_177719_a(String name, int min, int max) {
		List<Integer> allowed = new ArrayList<Integer>();
		for (int i = min; i <= max; ++i) allowed.add(i);
		return new PropertyInteger(name, allowed);
	}
}
