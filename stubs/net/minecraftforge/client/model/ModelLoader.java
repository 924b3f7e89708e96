// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Keeps the model each item names at model registration; the bake reads it. The metadata is not kept: the mod's items have none. */
public class ModelLoader {
	public static final Map<Item, ModelResourceLocation> ITEM_MODELS = new HashMap<Item, ModelResourceLocation>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) { ITEM_MODELS.put(item, model); }
}
