// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

public interface IModRegistry {
	IJeiHelpers getJeiHelpers();

	void addRecipeCategories(IRecipeCategory<?>... categories);

	void addRecipes(Collection<?> recipes, String uid);

	void addRecipeClickArea(Class<? extends GuiContainer> gui, int x, int y, int width, int height, String... uids);

	IRecipeTransferRegistry getRecipeTransferRegistry();

	/** The stack is shown as a machine that makes the recipes of these categories. */
	void addRecipeCategoryCraftingItem(ItemStack stack, String... uids);
}
