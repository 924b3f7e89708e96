// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted before the models are baked, for the mods to name their items' models. */
public class ModelRegistryEvent extends Event {
}
