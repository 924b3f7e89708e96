// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

/** A player on the server; making one connects it. */
public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(WorldServer world) {
		super(world);
		new NetHandlerPlayServer(this);
	}

	public WorldServer func_71121_q() { return (WorldServer)field_70170_p; }
}
