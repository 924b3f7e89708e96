// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
