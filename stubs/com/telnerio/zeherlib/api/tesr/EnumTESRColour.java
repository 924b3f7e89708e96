// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.api.tesr;

/** Laser colours as red, green, blue from 0 to 1. */
public enum EnumTESRColour {
	WHITE(1F, 1F, 1F), RED(1F, 0F, 0F), ORANGE(1F, 0.5F, 0F), BLUE(0F, 0.4F, 1F);

	public final float[] colour;

	EnumTESRColour(float red, float green, float blue) { this.colour = new float[] {red, green, blue}; }
}
