// Stand-in for LWJGL 2's GL11 (not rebuilt): drawing is the renderer's, so these calls change nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_BLEND = 3042, GL_CULL_FACE = 2884, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_ALPHA_TEST = 3008;

	public static void glEnable(int cap) {}

	public static void glDisable(int cap) {}

	public static void glBlendFunc(int source, int destination) {}

	public static void glColor4f(float red, float green, float blue, float alpha) {}
}
