// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel delivering in-process: a message sent to the server is written to bytes, read back
 * into a new message and handed to its server handler, as arriving from the connected player.
 */
public class SimpleNetworkWrapper {
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> server_handlers = new HashMap<Class<?>, IMessageHandler<IMessage, ?>>();

	public SimpleNetworkWrapper(String channel) {}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		if (side != Side.SERVER) return;
		try {
			server_handlers.put(type, (IMessageHandler<IMessage, ?>)handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void sendToServer(IMessage message) {
		IMessageHandler<IMessage, ?> handler = server_handlers.get(message.getClass());
		if (handler == null) throw new IllegalStateException("no server handler for " + message.getClass());
		if (NetHandlerPlayServer.connected == null) throw new IllegalStateException("no player is connected to the server");
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			handler.onMessage(received, new MessageContext(NetHandlerPlayServer.connected));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
