// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api.recipe.transfer;

import net.minecraft.inventory.Container;

public interface IRecipeTransferRegistry {
	/** Recipe slots and player inventory slots as container slot ranges: first index and count. */
	void addRecipeTransferHandler(Class<? extends Container> container, String uid, int recipe_start, int recipe_count, int inventory_start, int inventory_count);
}
