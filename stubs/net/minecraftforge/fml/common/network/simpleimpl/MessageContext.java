// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
	public final Side side;
	private final NetHandlerPlayServer server_handler;

	public MessageContext(NetHandlerPlayServer server_handler, Side side) {
		this.server_handler = server_handler;
		this.side = side;
	}

	public NetHandlerPlayServer getServerHandler() { return server_handler; }
}
