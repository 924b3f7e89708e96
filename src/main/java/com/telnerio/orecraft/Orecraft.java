/*
 * Wires the mod into Forge's three loading phases. preInit registers blocks, items, sounds and the
 * network channel around the sided proxy's own hook, init registers the GUI handler, and postInit
 * only forwards to the proxy. Forge fills INSTANCE and PROXY through their annotations before any
 * of these handlers run.
 */
package com.telnerio.orecraft;

import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.core.handler.GuiHandler;
import com.telnerio.orecraft.core.handler.ItemHandler;
import com.telnerio.orecraft.core.handler.NetworkHandler;
import com.telnerio.orecraft.core.handler.SoundHandler;
import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.zeherlib.api.interfaces.IProxy;

import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

@Mod(modid = OrecraftReference.MODID, name = OrecraftReference.NAME)
public class Orecraft {

	@Mod.Instance
	public static Orecraft INSTANCE;

	@SidedProxy(clientSide = OrecraftReference.CLIENT_PROXY, serverSide = OrecraftReference.COMMON_PROXY)
	public static IProxy PROXY;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Blocks, items and sounds are all in the registries before the proxy's preInit runs; the
		// channel's message is registered last.
		BlockHandler.register();
		ItemHandler.register();
		SoundHandler.register();
		PROXY.preInit();
		NetworkHandler.register();
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		// INSTANCE ties the handler to this mod, so opening a GUI with Orecraft.INSTANCE and an id
		// reaches GuiHandler.
		NetworkRegistry.INSTANCE.registerGuiHandler(INSTANCE, new GuiHandler());
		PROXY.init();
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		PROXY.postInit();
	}
}
