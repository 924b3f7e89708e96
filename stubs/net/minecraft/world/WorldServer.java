// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** A server world; a task handed to it runs at once, as on the server thread. */
public class WorldServer extends World {
	public WorldServer() { super(false); }

	public ListenableFuture<Object> func_152344_a(Runnable task) {
		task.run();
		return Futures.<Object>immediateFuture(null);
	}
}
