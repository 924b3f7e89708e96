// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api.recipe;

import net.minecraft.client.Minecraft;

/** A category that draws nothing beyond its background. */
public abstract class BlankRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {
	@Override
	public void drawExtras(Minecraft minecraft) {
	}
}
