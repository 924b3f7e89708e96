// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.block.properties;

import java.util.Arrays;

public class PropertyBool extends PropertyHelper<Boolean> {
	private PropertyBool(String name) { super(name, Arrays.asList(Boolean.TRUE, Boolean.FALSE)); }

	public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
}
