// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.api.tesr;

import java.util.Locale;

import net.minecraft.client.renderer.Drawn;

/** Drawing is the renderer's: a laser is only recorded, from its start to its end, with its width and colour. */
public class TESRUtil {
	public static void renderLaser(double x1, double y1, double z1, double x2, double y2, double z2, double spin, float alpha, double width, float[] colour) {
		Drawn.add(String.format(Locale.ROOT, "laser %.3f,%.3f,%.3f to %.3f,%.3f,%.3f width %.3f colour %.2f,%.2f,%.2f", x1, y1, z1, x2, y2, z2, width, colour[0], colour[1], colour[2]));
	}
}
