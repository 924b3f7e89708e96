/*
 * Registers OreCraft's machine recipes with JEI when JEI calls register. It adds the grinder,
 * compressor and extractor categories and fills each with the recipes its RecipeMaker builds. It
 * then ties machine screens, containers and blocks to those categories. Every hook names a
 * category by its uid string, so each string must equal the uid that category reports;
 * GrinderCategory, for example, builds "orecraft:grinder" from its name "grinder". Categories come
 * first, then recipes, clickable screen areas, transfer handlers and the blocks shown as each
 * category's crafting items.
 */
package com.telnerio.orecraft.core.integration.jei;

import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.core.integration.jei.core.CompressorCategory;
import com.telnerio.orecraft.core.integration.jei.core.CompressorRecipe;
import com.telnerio.orecraft.core.integration.jei.core.ExtractorCategory;
import com.telnerio.orecraft.core.integration.jei.core.ExtractorRecipe;
import com.telnerio.orecraft.core.integration.jei.core.GrinderCategory;
import com.telnerio.orecraft.core.integration.jei.core.GrinderRecipe;
import com.telnerio.orecraft.machine.client.gui.GuiEnergizedCompressor;
import com.telnerio.orecraft.machine.client.gui.GuiEnergizedGrinder;
import com.telnerio.orecraft.machine.client.gui.GuiPoweredCompressor;
import com.telnerio.orecraft.machine.client.gui.GuiPoweredExtractor;
import com.telnerio.orecraft.machine.client.gui.GuiPoweredGrinder;
import com.telnerio.orecraft.machine.core.container.ContainerEnergizedCompressor;
import com.telnerio.orecraft.machine.core.container.ContainerEnergizedGrinder;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredCompressor;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredExtractor;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredGrinder;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.item.ItemStack;

/**
 * The annotation lets JEI find this class, create it and hand its registry to register.
 */
@JEIPlugin
public class JeiPlugin implements IModPlugin {
	@Override
	public void register(@Nonnull IModRegistry registry) {
		// The helpers supply the GUI helper that each category uses to build its drawables, and
		// are also passed whole to every RecipeMaker.
		IJeiHelpers helper = registry.getJeiHelpers();
		IGuiHelper guiHelper = helper.getGuiHelper();
		
		// Each category's uid must match the strings used in the calls below, or those recipes and
		// hooks attach to no category.
		registry.addRecipeCategories(new IRecipeCategory[] {
				new GrinderCategory(guiHelper),
				new CompressorCategory(guiHelper),
				new ExtractorCategory(guiHelper)
		});
		
		// The second argument is the uid the recipe list is filed under, so the grinder list lands
		// in the category whose getUid returns "orecraft:grinder".
		registry.addRecipes(GrinderRecipe.RecipeMaker.getGrindingRecipes(helper), "orecraft:grinder");
		registry.addRecipes(CompressorRecipe.RecipeMaker.getCompressingRecipes(helper), "orecraft:compressor");
		registry.addRecipes(ExtractorRecipe.RecipeMaker.getExtractingRecipes(helper), "orecraft:extractor");
		
		// Recipe click areas
		registry.addRecipeClickArea(GuiPoweredGrinder.class, 104, 39, 16, 16, 
				new String[] {"orecraft:grinder"});
		// The energized screens get a wider area, 34 by 16 starting at x 95 instead of 16 by 16 at
		// x 104, both at y 39; clicking it opens the listed category.
		registry.addRecipeClickArea(GuiEnergizedGrinder.class, 95, 39, 34, 16, 
				new String[] {"orecraft:grinder"});
		
		// The compressor screens use the same geometry as the grinder screens.
		registry.addRecipeClickArea(GuiPoweredCompressor.class, 104, 39, 16, 16, 
				new String[] {"orecraft:compressor"});
		registry.addRecipeClickArea(GuiEnergizedCompressor.class, 95, 39, 34, 16, 
				new String[] {"orecraft:compressor"});
		
		// The extractor area is registered for the powered screen only.
		registry.addRecipeClickArea(GuiPoweredExtractor.class, 104, 39, 16, 16, 
				new String[] {"orecraft:extractor"});
		
		// Recipe transfer handlers
		IRecipeTransferRegistry transfer = registry.getRecipeTransferRegistry();
		// Machine recipe slots start at container slot 0, one slot long. The player inventory
		// starts at slot 3 (8 in the energized containers, which keep eight machine slots ahead of
		// it) and spans 36 slots (27 main plus 9 hotbar), or items move into the wrong slots.
		transfer.addRecipeTransferHandler(ContainerPoweredGrinder.class, "orecraft:grinder",
				0, 1, 3, 36);
		// Only the inventory start changes between the powered and energized variants; all five
		// handlers use one recipe slot at index 0.
		transfer.addRecipeTransferHandler(ContainerEnergizedGrinder.class, "orecraft:grinder",
				0, 1, 8, 36);
		
		transfer.addRecipeTransferHandler(ContainerPoweredCompressor.class, "orecraft:compressor",
				0, 1, 3, 36);
		transfer.addRecipeTransferHandler(ContainerEnergizedCompressor.class, "orecraft:compressor",
				0, 1, 8, 36);
		
		transfer.addRecipeTransferHandler(ContainerPoweredExtractor.class, "orecraft:extractor",
				0, 1, 3, 36);
		
		// Recipe category crafting items
		registry.addRecipeCategoryCraftingItem(new ItemStack(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_FURNACE), 
				new String[] {"minecraft.smelting"});
		// The powered furnace above is tied to "minecraft.smelting", the uid of JEI's own furnace
		// category, so it is listed with vanilla smelting; the other machines point at OreCraft's
		// uids.
		registry.addRecipeCategoryCraftingItem(new ItemStack(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER), 
				new String[] {"orecraft:grinder"});
		registry.addRecipeCategoryCraftingItem(new ItemStack(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_COMPRESSOR), 
				new String[] {"orecraft:compressor"});
		registry.addRecipeCategoryCraftingItem(new ItemStack(BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_EXTRACTOR), 
				new String[] {"orecraft:extractor"});
	
		// The energized blocks repeat the same mapping, so both tiers of a machine appear as
		// crafting items of one shared category.
		registry.addRecipeCategoryCraftingItem(new ItemStack(BlockHandler.REGISTRATION.MACHINE.BLOCK_ENERGIZED_FURNACE), 
				new String[] {"minecraft.smelting"});
		registry.addRecipeCategoryCraftingItem(new ItemStack(BlockHandler.REGISTRATION.MACHINE.BLOCK_ENERGIZED_GRINDER),
				new String[] {"orecraft:grinder"});
		registry.addRecipeCategoryCraftingItem(new ItemStack(BlockHandler.REGISTRATION.MACHINE.BLOCK_ENERGIZED_COMPRESSOR), 
				new String[] {"orecraft:compressor"});

	}
}
