// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
