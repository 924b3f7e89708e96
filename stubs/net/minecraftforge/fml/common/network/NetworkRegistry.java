// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<Object, IGuiHandler> gui_handlers = new HashMap<Object, IGuiHandler>();

	/**
	 * Keyed by the object passed in, where Forge keys by that mod's container.
	 */
	public void registerGuiHandler(Object mod, IGuiHandler handler) { gui_handlers.put(mod, handler); }

	public IGuiHandler getGuiHandler(Object mod) { return gui_handlers.get(mod); }

	public net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper newSimpleChannel(String name) { return new net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper(name); }
}
