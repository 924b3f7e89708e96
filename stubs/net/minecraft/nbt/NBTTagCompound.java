// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	@Override public byte func_74732_a() { return 10; }

	public Set<String> func_150296_c() { return tags.keySet(); }

	public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }

	public NBTBase func_74781_a(String key) { return tags.get(key); }

	public boolean func_74764_b(String key) { return tags.containsKey(key); }

	/** Type 99 matches any number. */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = tags.get(key);
		if (tag == null) return false;
		return tag.func_74732_a() == type || type == 99 && tag.func_74732_a() >= 1 && tag.func_74732_a() <= 6;
	}

	private Number num(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof Value && ((Value)tag).value instanceof Number ? (Number)((Value)tag).value : 0;
	}

	public void func_74774_a(String key, byte value) { tags.put(key, new Value((byte)1, value)); }

	public void func_74777_a(String key, short value) { tags.put(key, new Value((byte)2, value)); }

	public void func_74768_a(String key, int value) { tags.put(key, new Value((byte)3, value)); }

	public void func_74778_a(String key, String value) { tags.put(key, new Value((byte)8, value)); }

	public byte func_74771_c(String key) { return num(key).byteValue(); }

	public short func_74765_d(String key) { return num(key).shortValue(); }

	public int func_74762_e(String key) { return num(key).intValue(); }

	public String func_74779_i(String key) { return func_150297_b(key, 8) ? (String)((Value)tags.get(key)).value : ""; }

	public NBTTagCompound func_74775_l(String key) { return func_150297_b(key, 10) ? (NBTTagCompound)tags.get(key) : new NBTTagCompound(); }

	/**
	 * The element type is ignored here; Minecraft returns a new empty list when a non-empty stored
	 * list holds a different type.
	 */
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagList ? (NBTTagList)tag : new NBTTagList();
	}

	@Override public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound)o).tags.equals(tags); }

	@Override public int hashCode() { return tags.hashCode(); }

	@Override public String toString() { return tags.toString(); }
}
