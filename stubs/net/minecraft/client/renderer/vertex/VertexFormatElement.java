// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormatElement {
	public enum EnumUsage { POSITION, NORMAL, COLOR, UV, PADDING }

	private final EnumUsage usage;
	private final int count;

	public VertexFormatElement(EnumUsage usage, int count) {
		this.usage = usage;
		this.count = count;
	}

	public EnumUsage func_177375_c() { return usage; }

	public int func_177370_d() { return count; }
}
