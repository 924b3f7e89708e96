package com.telnerio.orecraft.core.integration.jei.core;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

/** JEI category for extractor recipes, laid out like the grinder's. */
public class ExtractorCategory extends BlankRecipeCategory {
	private final String locTitle;

	private final IDrawable background;
	private final IDrawableAnimated process;
	private final IDrawableAnimated stored;

	protected static final int inputSlot  = 0;
	protected static final int outputSlot = 2;

	private final ResourceLocation gui = new ResourceLocation("orecraft:textures/gui/machine/powered/extractor/gui_extractor.png");

	public ExtractorCategory(IGuiHelper helper) {
		locTitle = I18n.func_135052_a("jei.recipe.extractor");
		background = helper.createDrawable(new ResourceLocation("orecraft:textures/gui/machine/powered/extractor/gui_extractor_jei.png"), 0, 0, 78, 72);
		process = helper.createAnimatedDrawable(helper.createDrawable(gui, 176, 0, 16, 16), 100, IDrawableAnimated.StartDirection.TOP, false);
		stored  = helper.createAnimatedDrawable(helper.createDrawable(gui, 176, 16, 18, 40), 200, IDrawableAnimated.StartDirection.TOP, true);
	}

	@Override
	public String getUid() {
		return "orecraft:extractor";
	}

	@Override
	public String getTitle() {
		return locTitle;
	}

	@Override
	public String getModName() {
		return "OreCraft";
	}

	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public void drawExtras(Minecraft minecraft) {
		process.draw(minecraft, 55, 28);
		stored .draw(minecraft, 27,  5);
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
		if (!(recipeWrapper instanceof ExtractorRecipe)) {
			return;
		}
		IGuiItemStackGroup guiStacks = recipeLayout.getItemStacks();
		guiStacks.init(inputSlot,  true, 54,  6);
		guiStacks.init(outputSlot, false,54, 48);
		guiStacks.set(ingredients);
	}
}
