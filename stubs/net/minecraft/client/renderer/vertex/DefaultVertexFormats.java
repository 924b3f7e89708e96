// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.vertex;

import net.minecraft.client.renderer.vertex.VertexFormatElement.EnumUsage;

public class DefaultVertexFormats {
	/** Position, colour, texture u and v, normal and padding. */
	public static final VertexFormat field_176599_b = new VertexFormat(new VertexFormatElement(EnumUsage.POSITION, 3), new VertexFormatElement(EnumUsage.COLOR, 4), new VertexFormatElement(EnumUsage.UV, 2), new VertexFormatElement(EnumUsage.NORMAL, 3), new VertexFormatElement(EnumUsage.PADDING, 1));
}
