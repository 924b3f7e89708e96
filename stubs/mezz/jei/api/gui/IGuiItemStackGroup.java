// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api.gui;

import mezz.jei.api.ingredients.IIngredients;

public interface IGuiItemStackGroup {
	void init(int slot, boolean input, int x, int y);

	/** Fills the input slots with the inputs and the output slots with the outputs, in slot order. */
	void set(IIngredients ingredients);
}
