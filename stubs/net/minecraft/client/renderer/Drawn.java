// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/** Drawing is the renderer's and is not rebuilt: the stand-in only keeps a list of what was drawn. */
public class Drawn {
	public static final List<String> LOG = new ArrayList<String>();

	public static void add(String what) { LOG.add(what); }
}
