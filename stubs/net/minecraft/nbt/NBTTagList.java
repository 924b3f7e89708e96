// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<NBTBase>();

	@Override public byte func_74732_a() { return 9; }

	/**
	 * Adds any type; Minecraft rejects tags whose type differs from the list's first.
	 */
	public void func_74742_a(NBTBase tag) { tags.add(tag); }

	public NBTTagCompound func_150305_b(int index) { return index < tags.size() && tags.get(index) instanceof NBTTagCompound ? (NBTTagCompound)tags.get(index) : new NBTTagCompound(); }

	public int func_74745_c() { return tags.size(); }

	@Override public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
		return copy;
	}

	@Override public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList)o).tags.equals(tags); }

	@Override public int hashCode() { return tags.hashCode(); }
}
