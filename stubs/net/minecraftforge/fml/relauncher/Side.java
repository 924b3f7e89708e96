// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER;

}
