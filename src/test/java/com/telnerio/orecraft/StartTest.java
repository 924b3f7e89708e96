package com.telnerio.orecraft;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.core.handler.SoundHandler;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startRegistersWhatTheModHas() {
		Orecraft mod = Loader.load(Orecraft.class);
		assertSame(mod, Orecraft.INSTANCE);
		assertTrue(Orecraft.PROXY instanceof com.telnerio.orecraft.network.core.proxy.ClientProxy);
		assertSame(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("orecraft:powered_grinder")));
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("orecraft:powered_grinder"));
		assertSame(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER, ((ItemBlock) item).func_179223_d());
		assertEquals("orecraft:powered_grinder", TileEntity.func_190559_a(TileEntityPoweredGrinder.class));
		assertSame(SoundHandler.MACHINE.CRUSHER, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("orecraft:machine.crusher")));
		assertNotNull(NetworkRegistry.INSTANCE.getGuiHandler(Orecraft.INSTANCE));
	}
}
