// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;

import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
	IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height);

	IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticks, IDrawableAnimated.StartDirection start, boolean inverting);
}
