// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api.gui;

public interface IDrawableAnimated extends IDrawable {
	enum StartDirection {
		TOP, BOTTOM, LEFT, RIGHT
	}
}
