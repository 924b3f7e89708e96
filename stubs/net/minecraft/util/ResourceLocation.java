// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain, path;

	public ResourceLocation(String location) {
		// Keeps the case as given, while Minecraft lowercases both domain and path.
		int i = location.indexOf(':');
		this.domain = i < 0 ? "minecraft" : location.substring(0, i);
		this.path = i < 0 ? location : location.substring(i + 1);
	}

	public ResourceLocation(String domain, String path) { this.domain = domain; this.path = path; }

	public String func_110624_b() { return domain; }

	public String func_110623_a() { return path; }

	@Override public String toString() { return domain + ":" + path; }

	@Override public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

	@Override public int hashCode() { return toString().hashCode(); }
}
