// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api.recipe;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;

public interface IRecipeCategory<T extends IRecipeWrapper> {
	String getUid();

	String getTitle();

	String getModName();

	IDrawable getBackground();

	void drawExtras(Minecraft minecraft);

	void setRecipe(IRecipeLayout layout, T recipe, IIngredients ingredients);
}
