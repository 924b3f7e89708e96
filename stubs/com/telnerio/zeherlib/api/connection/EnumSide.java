// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.api.connection;

/** The mode of one face of a storage or pipe: it takes energy in, sends it out, or is shut. */
public enum EnumSide {
	INPUT(0), OUTPUT(1), NONE(2);

	private final int index;

	EnumSide(int index) { this.index = index; }

	public int getIndex() { return index; }

	public EnumSide getNext() { return values()[(index + 1) % values().length]; }

	/** An index outside 0..2 gives INPUT, the default. */
	public static EnumSide getSideFromIndex(int index) { return index > 0 && index < values().length ? values()[index] : INPUT; }

	public static EnumSide[] getDefaultArray() { return new EnumSide[] {INPUT, INPUT, INPUT, INPUT, INPUT, INPUT}; }
}
