/*
 * Checks what the JEI plugin registers, as recorded by the host that the mod's load starts. It
 * compares each category's recipes with the machine recipe maps entry by entry. It checks that
 * click areas and transfer handlers name known categories and point at the right container slots.
 * It also checks a compressor recipe's slot positions, background texture and title.
 */
package com.telnerio.orecraft.core.integration.jei;

import static org.junit.jupiter.api.Assertions.*;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.integration.jei.core.CompressorRecipe;
import com.telnerio.orecraft.machine.core.recipe.CompressorRecipes;
import com.telnerio.orecraft.machine.core.recipe.ExtractorRecipes;
import com.telnerio.orecraft.machine.core.recipe.GrinderRecipes;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedGrinder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mezz.jei.JeiHost;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.renderer.Drawn;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JeiPluginTest {
	JeiHost host;

	/** The host starts JEI once the mod has loaded; no test starts it. */
	@BeforeEach
	void start() {
		Loader.load(Orecraft.class);
		// The host started during load; every test reads its recorded categories, recipes, layouts
		// and handlers.
		host = JeiHost.started;
	}

	@Test
	void eachCategoryHoldsEveryRecipeOfItsRecipeClass() {
		assertEquals(Arrays.asList("orecraft:grinder", "orecraft:compressor", "orecraft:extractor"), Arrays.asList(host.categories.keySet().toArray()));
		Object[][] cases = {
				{"orecraft:grinder", GrinderRecipes.getInstance().getGrindingList()},
				{"orecraft:compressor", CompressorRecipes.getInstance().getCompressingList()},
				{"orecraft:extractor", ExtractorRecipes.getInstance().getExtractingList()}};
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			Map<ItemStack, ItemStack> list = (Map<ItemStack, ItemStack>) c[1];
			List<Object> recipes = host.recipes.get(c[0]);
			// Sizes are checked first, so the paired walk below can't run out of recipes.
			assertEquals(list.size(), recipes.size(), c[0].toString());
			Iterator<Object> recipe = recipes.iterator();
			for (Map.Entry<ItemStack, ItemStack> entry : list.entrySet()) {
				JeiHost.Layout layout = host.layout((String) c[0], (IRecipeWrapper) recipe.next());
				assertSame(entry.getKey(), layout.stacks.get(0).get(0));
				assertSame(entry.getValue(), layout.stacks.get(2).get(0));
			}
		}
	}

	@Test
	void clickAreasAndTransferHandlersPointAtRegisteredCategoriesAndSlots() throws Exception {
		// Every uid that a click area names must be a registered category.
		assertEquals(5, host.click_areas.size());
		for (JeiHost.ClickArea area : host.click_areas)
			for (String uid : area.uids)
				assertTrue(host.categories.containsKey(uid), area.gui + " " + uid);
		assertEquals(5, host.transfer_handlers.size());
		InventoryPlayer inventory = new EntityPlayer(new World(false)).field_71071_by;
		for (JeiHost.TransferHandler handler : host.transfer_handlers) {
			assertTrue(host.categories.containsKey(handler.uid), handler.uid);
			// Each handler's container class is built by reflection with a player inventory and a
			// fresh energized grinder as the machine inventory, so it must have that constructor.
			Container container = handler.container.getConstructor(InventoryPlayer.class, IInventory.class).newInstance(inventory, new TileEntityEnergizedGrinder());
			// Example: with slots[2] at 3 and slots[3] at 36, container slots 3 to 38 must be
			// player slots and every other slot a machine slot. slots[0] must be a machine slot.
			int[] slots = handler.slots;
			String what = handler.container.getSimpleName();
			assertFalse(container.func_75139_a(slots[0]).field_75224_c instanceof InventoryPlayer, what + " recipe slot");
			for (int i = 0; i < container.field_75151_b.size(); i++)
				assertEquals(i >= slots[2] && i < slots[2] + slots[3], container.func_75139_a(i).field_75224_c instanceof InventoryPlayer, what + " inventory slot " + i);
		}
		// Each category must list at least one machine as its catalyst.
		for (String uid : Arrays.asList("orecraft:grinder", "orecraft:compressor", "orecraft:extractor"))
			assertFalse(host.catalysts.get(uid).isEmpty(), uid + " machines");
	}

	@Test
	void aRecipeLaysOutItsInputAndOutputInTheirSlots() {
		// The draw log is cleared so the texture check sees only what this layout drew.
		Drawn.LOG.clear();
		String uid = "orecraft:compressor";
		JeiHost.Layout layout = host.layout(uid, (IRecipeWrapper) host.recipes.get(uid).get(0));
		// The input and the output sit at the same x, 54, with the output 42 pixels lower.
		assertArrayEquals(new int[] {1, 54, 6}, layout.slots.get(0));
		assertArrayEquals(new int[] {0, 54, 48}, layout.slots.get(2));
		assertEquals(2, layout.stacks.size());
		assertTrue(Drawn.LOG.contains("texture orecraft:textures/gui/machine/powered/compressor/gui_compressor_jei.png"), Drawn.LOG.toString());
		assertEquals("Compressing", host.categories.get(uid).getTitle());
		// A recipe of another category leaves the layout empty.
		CompressorRecipe other = new CompressorRecipe(ItemStack.field_190927_a, ItemStack.field_190927_a);
		assertTrue(host.layout("orecraft:grinder", other).slots.isEmpty());
	}
}
