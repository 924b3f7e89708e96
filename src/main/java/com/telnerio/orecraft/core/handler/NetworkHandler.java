/*
 * Sends tank actions from client to server over one channel named after the mod id. A screen calls
 * a send method, TankMessage writes the position, tank name and action to bytes, and on the server
 * TankHandler rebuilds the message and acts on the tile. register() runs in preInit on both sides,
 * before anything is sent.
 */
package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/** The mod's channel: the generator screens ask the server to act on a named tank. */
public class NetworkHandler {

	/**
	 * Created when NetworkHandler is first loaded, which happens in preInit through register().
	 */
	public static final SimpleNetworkWrapper CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel(OrecraftReference.MODID);

	public static void register() {
		// Discriminator 0 marks TankMessage on the wire, and Side.SERVER makes TankHandler run
		// where the server receives it; another message type needs its own discriminator.
		CHANNEL.registerMessage(TankHandler.class, TankMessage.class, 0, Side.SERVER);
	}

	// The server acts on its own tile at pos; the screen's tile follows by the update packet.
	public static void sendHeatedFluidGeneratorPacket(BlockPos pos, String tank, String action, TileEntityPoweredHeatedFluidGenerator tile) {
		CHANNEL.sendToServer(new TankMessage(pos, tank, action));
	}

	public static void sendPeltierGeneratorPacket(BlockPos pos, String tank, String action, TileEntityPoweredPeltierGenerator tile) {
		CHANNEL.sendToServer(new TankMessage(pos, tank, action));
	}

	public static class TankMessage implements IMessage {
		private BlockPos pos;
		private String tank, action;

		/**
		 * The channel needs this empty constructor to create a message before filling it through
		 * fromBytes.
		 */
		public TankMessage() {
		}

		public TankMessage(BlockPos pos, String tank, String action) {
			this.pos = pos;
			this.tank = tank;
			this.action = action;
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			// Reads in exactly the order toBytes writes: three ints for x, y, z, then tank, then
			// action. Changing one side alone misreads every later field.
			pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
			tank = ByteBufUtils.readUTF8String(buf);
			action = ByteBufUtils.readUTF8String(buf);
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeInt(pos.func_177958_n());
			buf.writeInt(pos.func_177956_o());
			buf.writeInt(pos.func_177952_p());
			ByteBufUtils.writeUTF8String(buf, tank);
			ByteBufUtils.writeUTF8String(buf, action);
		}
	}

	/** "empty" empties the named tank of the generator at the position, if the player can use it. */
	public static class TankHandler implements IMessageHandler<TankMessage, IMessage> {
		@Override
		public IMessage onMessage(TankMessage message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// The player comes from the connection that sent the packet, not from the message, and
			// the func_70300_a check on that player gates the change.
			player.func_71121_q().func_152344_a(() -> {
				TileEntity tile = player.func_71121_q().func_175625_s(message.pos);
				if ("empty".equals(message.action) && tile instanceof TileEntityPoweredHeatedFluidGenerator && ((TileEntityPoweredHeatedFluidGenerator) tile).func_70300_a(player))
					((TileEntityPoweredHeatedFluidGenerator) tile).emptyTank(message.tank);
			});
			// Returning null sends no reply to the client.
			return null;
		}
	}
}
