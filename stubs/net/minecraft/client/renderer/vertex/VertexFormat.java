// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.vertex;

import java.util.Arrays;
import java.util.List;

/** The elements of a vertex in order; the stand-in packs each component of each element into one int. */
public class VertexFormat {
	private final List<VertexFormatElement> elements;

	public VertexFormat(VertexFormatElement... elements) { this.elements = Arrays.asList(elements); }

	public int func_177345_h() { return elements.size(); }

	public VertexFormatElement func_177348_c(int index) { return elements.get(index); }

	public int func_181719_f() {
		int size = 0;
		for (VertexFormatElement element : elements) size += element.func_177370_d();
		return size;
	}
}
