// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
	/** On a server world the player's open container becomes the handler's; on a client world its screen is shown. */
	public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null) return;
		if (!world.field_72995_K) {
			Object container = handler.getServerGuiElement(id, player, world, x, y, z);
			if (container instanceof Container) player.field_71070_bA = (Container)container;
		} else {
			Object screen = handler.getClientGuiElement(id, player, world, x, y, z);
			Minecraft.func_71410_x().func_147108_a(screen instanceof GuiScreen ? (GuiScreen)screen : null);
		}
	}
}
