/*
 * Checks that loading the mod registers its content and bakes its models. One test looks up a
 * sample block, item, tile name, sound and GUI handler by registry name. It then places every
 * block of the mod's namespace in a server world to check item blocks and tile registration, and
 * checks the baked models of the two blocks that show fluid. The other test checks that baking a
 * block with no blockstate file fails with a message naming the asset path it looked for.
 */
package com.telnerio.orecraft;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.core.handler.ItemHandler;
import com.telnerio.orecraft.core.handler.SoundHandler;
import com.telnerio.orecraft.machine.client.baked.model.BakedPeltierGeneratorModel;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.orecraft.transfer.client.baked.model.BakedFluidPipeClearModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startRegistersWhatTheModHas() {
		Loader.load(Orecraft.class);
		assertTrue(Orecraft.PROXY instanceof com.telnerio.orecraft.network.core.proxy.ClientProxy);
		assertSame(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("orecraft:powered_grinder")));
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("orecraft:powered_grinder"));
		// The item registered under the same name must be an item block that wraps this very block
		// instance.
		assertSame(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER, ((ItemBlock) item).func_179223_d());
		assertEquals("orecraft:powered_grinder", TileEntity.func_190559_a(TileEntityPoweredGrinder.class));
		assertSame(SoundHandler.MACHINE.CRUSHER, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("orecraft:machine.crusher")));
		assertNotNull(NetworkRegistry.INSTANCE.getGuiHandler(Orecraft.INSTANCE));

		// Every block of the mod has its item block, and every tile it creates is registered.
		World world = new World(false);
		int blocks = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// Blocks of other namespaces are skipped, so the count checked below covers only this
			// mod's blocks.
			if (!"orecraft".equals(block.getRegistryName().func_110624_b()))
				continue;
			assertSame(block, ((ItemBlock) ForgeRegistries.ITEMS.getValue(block.getRegistryName())).func_179223_d());
			// Blocks are set two apart along x so that no two are neighbours; for example, the
			// third block goes to x 4.
			BlockPos pos = new BlockPos(blocks++ * 2, 64, 0);
			world.func_175656_a(pos, block.func_176223_P());
			TileEntity tile = world.func_175625_s(pos);
			// Passes for blocks without a tile. For a block with a tile, the tile's class must
			// have a registry key, and the block's name serves as the failure message.
			assertTrue(tile == null || TileEntity.func_190559_a(tile.getClass()) != null, block.toString());
		}
		// Adding a block or a tile renderer changes these two counts, so they must be updated with
		// it.
		assertEquals(24, blocks);
		assertEquals(16, TileEntityRendererDispatcher.field_147556_a.field_147559_m.size());
		assertSame(SoundHandler.MACHINE.LASERHUM, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("orecraft:machine.laserhum")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(ItemHandler.upgrade_speed.getRegistryName()));

		// The start baked: every block's blockstate lists its variants, every item's model was found.
		BlockRendererDispatcher models = Minecraft.func_71410_x().func_175602_ab();
		// Both default states must resolve to their own baked model classes, not to a plain model.
		assertTrue(models.func_184389_a(BlockHandler.REGISTRATION.TRANSFER.BLOCK_FLUID_PIPE_CLEAR.func_176223_P()) instanceof BakedFluidPipeClearModel);
		assertTrue(models.func_184389_a(BlockHandler.REGISTRATION.PRODUCTION.BLOCK_POWERED_PELTIER_GENERATOR.func_176223_P()) instanceof BakedPeltierGeneratorModel);
		// The fluid tables are keyed by fluid name, and the fluid tests draw water in the pipe and
		// lava in the generator.
		assertTrue(BakedFluidPipeClearModel.FLUID_MODELS.containsKey("water") && BakedPeltierGeneratorModel.FLUID_MODELS.containsKey("lava"));
	}

	@Test
	void bakeFailsNamingAMissingBlockstate() {
		Loader.load(Orecraft.class);
		// A block made here with no blockstate asset; baking it must throw, and the message must
		// give the path it looked for.
		Block block = new Block(Material.field_151573_f).setRegistryName("orecraft", "no_such_block");
		Exception e = assertThrows(IllegalStateException.class, () -> Minecraft.func_71410_x().func_175602_ab().bakeBlock(block));
		assertEquals("missing blockstate assets/orecraft/blockstates/no_such_block.json", e.getMessage());
	}
}
