// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
	/**
	 * On a server world the player's open container becomes the handler's; on a client world its screen is shown.
	 * A server world that a client world follows also opens the screen there, and the server container then
	 * sends its changes to the screen's container, as the host sends them to the player's client.
	 */
	public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null) return;
		Minecraft mc = Minecraft.func_71410_x();
		if (!world.field_72995_K) {
			Object container = handler.getServerGuiElement(id, player, world, x, y, z);
			if (!(container instanceof Container)) return;
			player.field_71070_bA = (Container)container;
			World client = world.client();
			if (client == null) return;
			if (mc.field_71439_g == null || mc.field_71439_g.field_70170_p != client) mc.field_71439_g = new EntityPlayer(client);
			openGui(mc.field_71439_g, mod, id, client, x, y, z);
			if (!(mc.field_71462_r instanceof GuiContainer)) return;
			final Container copy = mc.field_71439_g.field_71070_bA = ((GuiContainer)mc.field_71462_r).field_147002_h;
			if (!world.field_72996_f.contains(player)) world.func_72838_d(player);
			player.field_71070_bA.func_75132_a(new IContainerListener() {
				@Override public void func_71110_a(Container container, NonNullList<ItemStack> stacks) {
					for (int i = 0; i < stacks.size(); i++) copy.func_75141_a(i, stacks.get(i).func_77946_l());
				}

				@Override public void func_71111_a(Container container, int slot, ItemStack stack) { copy.func_75141_a(slot, stack.func_77946_l()); }

				@Override public void func_71112_a(Container container, int property, int value) { copy.func_75137_b(property, value); }

				@Override public void func_175173_a(Container container, IInventory inventory) {
					for (int i = 0; i < inventory.func_174890_g(); i++) func_71112_a(container, i, inventory.func_174887_a_(i));
				}
			});
		} else {
			Object screen = handler.getClientGuiElement(id, player, world, x, y, z);
			mc.func_147108_a(screen instanceof GuiScreen ? (GuiScreen)screen : null);
		}
	}
}
