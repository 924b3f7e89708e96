// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.util.registry.IRegistry;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted once the models are baked; a handler may replace any of them in the registry. */
public class ModelBakeEvent extends Event {
	private final IRegistry<ModelResourceLocation, IBakedModel> model_registry;

	public ModelBakeEvent(IRegistry<ModelResourceLocation, IBakedModel> model_registry) { this.model_registry = model_registry; }

	public IRegistry<ModelResourceLocation, IBakedModel> getModelRegistry() { return model_registry; }
}
