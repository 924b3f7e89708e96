// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public interface IDrawable {
	void draw(Minecraft minecraft, int x, int y);
}
