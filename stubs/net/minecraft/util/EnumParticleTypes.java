// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.util;

public enum EnumParticleTypes { SMOKE_NORMAL, SMOKE_LARGE, FLAME, REDSTONE, PORTAL, CLOUD, EXPLOSION_HUGE }
