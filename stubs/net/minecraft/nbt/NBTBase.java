// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.nbt;

public abstract class NBTBase {
	/** 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound. */
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	static final class Value extends NBTBase {
		final byte type;
		final Object value;

		Value(byte type, Object value) { this.type = type; this.value = value; }

		@Override public byte func_74732_a() { return type; }

		@Override public NBTBase func_74737_b() { return this; }

		@Override public boolean equals(Object o) { return o instanceof Value && ((Value)o).type == type && ((Value)o).value.equals(value); }

		@Override public int hashCode() { return value.hashCode(); }

		@Override public String toString() { return String.valueOf(value); }
	}
}
