// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei.api.ingredients;

import java.util.List;

/** Each input or output is a list of alternatives. */
public interface IIngredients {
	<T> void setInput(Class<T> type, T input);

	<T> void setOutput(Class<T> type, T output);

	<T> List<List<T>> getInputs(Class<T> type);

	<T> List<List<T>> getOutputs(Class<T> type);
}
