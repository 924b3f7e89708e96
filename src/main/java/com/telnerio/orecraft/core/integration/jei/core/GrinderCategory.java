/*
 * Describes how one machine's recipes appear in JEI: a fixed background, an input slot above an
 * output slot, and two looping sprites drawn over it. Textures, translated title and uid all come
 * from the machine name passed in, so any machine with matching texture files can reuse this
 * layout. JEI reads the uid, title and background, calls drawExtras to paint the sprites and
 * setRecipe to place a recipe's items.
 */
package com.telnerio.orecraft.core.integration.jei.core;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class GrinderCategory extends BlankRecipeCategory {
	private final String name;
	/**
	 * The only wrapper class setRecipe lays out.
	 */
	private final Class<? extends IRecipeWrapper> recipe;
	private final String locTitle;
	
	private final IDrawable background;
	private final IDrawableAnimated process;
	private final IDrawableAnimated stored;
	
	/**
	 * Indices in the item stack group; setRecipe creates only these two slots.
	 */
	protected static final int inputSlot  = 0;
	protected static final int outputSlot = 2;
	
	private final ResourceLocation gui;
	
	public GrinderCategory(IGuiHelper helper) {
		this(helper, "grinder", GrinderRecipe.class);
	}
	
	/** Another machine laid out like the grinder; its name picks the title, textures and uid. */
	protected GrinderCategory(IGuiHelper helper, String name, Class<? extends IRecipeWrapper> recipe) {
		this.name = name;
		this.recipe = recipe;
		// Sheet the sprites are cut from; for "grinder" this is
		// orecraft:textures/gui/machine/powered/grinder/gui_grinder.png.
		gui = new ResourceLocation("orecraft:textures/gui/machine/powered/" + name + "/gui_" + name + ".png");
		// Translated once here, so the title keeps the language in use when the category is built.
		locTitle = I18n.func_135052_a("jei.recipe." + name);
		
		background = helper.createDrawable(new ResourceLocation("orecraft:textures/gui/machine/powered/" + name + "/gui_" + name + "_jei.png"),
				0, 0, 78, 72);
		
		// Both sprites start at x 176 of the sheet: a 16 by 16 process icon at y 0 and an 18 by 40
		// bar below it at y 16.
		IDrawableStatic processDraw = helper.createDrawable(gui, 176, 0, 16, 16);
		IDrawableStatic storedDraw  = helper.createDrawable(gui, 176, 16, 18, 40);
		
		// The process icon cycles every 100 ticks and the bar every 200, both from the top, with
		// only the bar's last flag set to true.
		process = helper.createAnimatedDrawable(processDraw, 100, IDrawableAnimated.StartDirection.TOP, false);
		stored  = helper.createAnimatedDrawable(storedDraw , 200, IDrawableAnimated.StartDirection.TOP, true );
	}
	
	@Override
	public String getUid() {
		return "orecraft:" + name;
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
		// Coordinates are relative to the 78 by 72 background, putting the process icon at y 28
		// between the input slot at y 6 and the output slot at y 48.
		process.draw(minecraft, 55, 28);
		stored .draw(minecraft, 27,  5);
	}
	
	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
		// The != test passes only the exact class, so subclasses are rejected too and such recipes
		// get no slots.
		if (recipeWrapper.getClass() != recipe) {
			return;
		}
		IGuiItemStackGroup guiStacks = recipeLayout.getItemStacks();
		guiStacks.init(inputSlot,  true, 54,  6);
		guiStacks.init(outputSlot, false,54, 48);
		guiStacks.set(ingredients);
	}
}
