// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper {
	void getIngredients(IIngredients ingredients);
}
