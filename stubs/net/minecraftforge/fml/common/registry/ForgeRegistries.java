// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	/**
	 * Forge's registries also give each entry a numeric id; these keep names only.
	 */
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry.Simple<Block>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Simple<Item>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry.Simple<SoundEvent>();
}
