// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api;

/** OreCraft only asks for it; nothing is hidden. */
public interface IIngredientBlacklist {
}
