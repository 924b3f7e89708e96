// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
	private final NetHandlerPlayServer server_handler;

	public MessageContext(NetHandlerPlayServer server_handler) { this.server_handler = server_handler; }

	public NetHandlerPlayServer getServerHandler() { return server_handler; }
}
