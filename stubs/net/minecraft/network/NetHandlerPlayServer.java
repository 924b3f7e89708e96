// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** The server's end of a player's connection; the newest one is the one the client's packets arrive through. */
public class NetHandlerPlayServer {
	public static NetHandlerPlayServer connected;
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
		connected = this;
	}
}
