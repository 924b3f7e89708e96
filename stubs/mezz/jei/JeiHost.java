// Stand-in for JEI 4.x (not rebuilt): only what OreCraft calls.
package mezz.jei;

import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Drawn;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * The host's part: finds a mod's @JEIPlugin classes and calls their register with this registry,
 * which keeps what it is given, builds drawables and lays out recipes through their categories.
 */
public class JeiHost implements IModRegistry, IJeiHelpers, IGuiHelper, IRecipeTransferRegistry {
	public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<String, IRecipeCategory<?>>();
	public final Map<String, List<Object>> recipes = new LinkedHashMap<String, List<Object>>();
	public final List<ClickArea> click_areas = new ArrayList<ClickArea>();
	public final List<TransferHandler> transfer_handlers = new ArrayList<TransferHandler>();
	/** Category uid to the machines shown as making its recipes. */
	public final Map<String, List<ItemStack>> catalysts = new LinkedHashMap<String, List<ItemStack>>();

	/** The host the Loader started last. */
	public static JeiHost started;

	/** Finds the @JEIPlugin classes in the mod's package, from its class folder or jar, and runs each. */
	public static JeiHost start(Class<?> mod_class) throws Exception {
		JeiHost host = started = new JeiHost();
		Path root = Paths.get(mod_class.getProtectionDomain().getCodeSource().getLocation().toURI());
		if (!Files.isDirectory(root)) root = FileSystems.newFileSystem(root, (ClassLoader) null).getPath("/");
		String prefix = mod_class.getPackage().getName() + ".";
		try (Stream<Path> files = Files.walk(root)) {
			for (Iterator<Path> it = files.iterator(); it.hasNext();) {
				String name = root.relativize(it.next()).toString().replace('\\', '/').replace('/', '.');
				if (!name.startsWith(prefix) || !name.endsWith(".class")) continue;
				Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, mod_class.getClassLoader());
				if (type.isAnnotationPresent(JEIPlugin.class)) ((IModPlugin) type.newInstance()).register(host);
			}
		}
		return host;
	}

	/** Draws the category's background and extras, then has it lay out the recipe. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Layout layout(String uid, IRecipeWrapper recipe) {
		IRecipeCategory category = categories.get(uid);
		Ingredients ingredients = new Ingredients();
		recipe.getIngredients(ingredients);
		category.getBackground().draw(Minecraft.func_71410_x(), 0, 0);
		category.drawExtras(Minecraft.func_71410_x());
		Layout layout = new Layout();
		category.setRecipe(layout, recipe, ingredients);
		return layout;
	}

	@Override public IJeiHelpers getJeiHelpers() { return this; }

	@Override public IGuiHelper getGuiHelper() { return this; }


	@Override public IRecipeTransferRegistry getRecipeTransferRegistry() { return this; }

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... added) {
		for (IRecipeCategory<?> category : added) categories.put(category.getUid(), category);
	}

	@Override
	public void addRecipes(Collection<?> added, String uid) {
		if (!recipes.containsKey(uid)) recipes.put(uid, new ArrayList<Object>());
		recipes.get(uid).addAll(added);
	}

	@Override
	public void addRecipeClickArea(Class<? extends GuiContainer> gui, int x, int y, int width, int height, String... uids) {
		// The area's x, y, width and height are dropped here, and only the screen class and the
		// category uids are kept. JEI keeps the rectangle, so that there only a click inside it
		// opens those categories.
		click_areas.add(new ClickArea(gui, uids));
	}

	@Override
	public void addRecipeTransferHandler(Class<? extends Container> container, String uid, int recipe_start, int recipe_count, int inventory_start, int inventory_count) {
		transfer_handlers.add(new TransferHandler(container, uid, new int[] {recipe_start, recipe_count, inventory_start, inventory_count}));
	}

	@Override
	public void addRecipeCategoryCraftingItem(ItemStack stack, String... uids) {
		for (String uid : uids) {
			if (!catalysts.containsKey(uid)) catalysts.put(uid, new ArrayList<ItemStack>());
			catalysts.get(uid).add(stack);
		}
	}

	@Override
	public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
		return new Drawable(texture, u, v, width, height);
	}

	/** Animation is the renderer's: the animated drawable draws its whole frame. */
	@Override
	public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticks, IDrawableAnimated.StartDirection start, boolean inverting) {
		// The ticks, start direction and inverting arguments are ignored, and the same static
		// drawable comes back, so it always draws whole. JEI's animated drawable instead reveals
		// its image step by step over the given ticks, starting from the given side.
		return (Drawable) drawable;
	}

	public static class ClickArea {
		public final Class<? extends GuiContainer> gui;
		public final String[] uids;

		ClickArea(Class<? extends GuiContainer> gui, String[] uids) { this.gui = gui; this.uids = uids; }
	}

	public static class TransferHandler {
		public final Class<? extends Container> container;
		public final String uid;
		/** Recipe slot start and count, player inventory slot start and count. */
		public final int[] slots;

		TransferHandler(Class<? extends Container> container, String uid, int[] slots) { this.container = container; this.uid = uid; this.slots = slots; }
	}

	static class Drawable implements IDrawableStatic, IDrawableAnimated {
		final ResourceLocation texture;
		final int u, v, width, height;

		Drawable(ResourceLocation texture, int u, int v, int width, int height) { this.texture = texture; this.u = u; this.v = v; this.width = width; this.height = height; }

		@Override
		public void draw(Minecraft minecraft, int x, int y) {
			minecraft.func_110434_K().func_110577_a(texture);
			Drawn.add("rect at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
		}
	}

	@SuppressWarnings("unchecked")
	static class Ingredients implements IIngredients {
		final Map<Class<?>, List<List<?>>> inputs = new HashMap<Class<?>, List<List<?>>>();
		final Map<Class<?>, List<List<?>>> outputs = new HashMap<Class<?>, List<List<?>>>();

		@Override public <T> void setInput(Class<T> type, T input) { inputs.put(type, Collections.<List<?>>singletonList(Collections.singletonList(input))); }

		@Override public <T> void setOutput(Class<T> type, T output) { outputs.put(type, Collections.<List<?>>singletonList(Collections.singletonList(output))); }

		@Override public <T> List<List<T>> getInputs(Class<T> type) { return inputs.containsKey(type) ? (List<List<T>>) (List<?>) inputs.get(type) : Collections.<List<T>>emptyList(); }

		@Override public <T> List<List<T>> getOutputs(Class<T> type) { return outputs.containsKey(type) ? (List<List<T>>) (List<?>) outputs.get(type) : Collections.<List<T>>emptyList(); }
	}

	/** A laid out recipe: slot index to {1 for an input or 0, x, y}, and to the stacks it shows. */
	public static class Layout implements IRecipeLayout, IGuiItemStackGroup {
		public final Map<Integer, int[]> slots = new TreeMap<Integer, int[]>();
		public final Map<Integer, List<ItemStack>> stacks = new TreeMap<Integer, List<ItemStack>>();

		@Override public IGuiItemStackGroup getItemStacks() { return this; }

		@Override public void init(int slot, boolean input, int x, int y) { slots.put(slot, new int[] {input ? 1 : 0, x, y}); }

		@Override
		public void set(IIngredients ingredients) {
			Iterator<List<ItemStack>> in = ingredients.getInputs(ItemStack.class).iterator();
			Iterator<List<ItemStack>> out = ingredients.getOutputs(ItemStack.class).iterator();
			for (Map.Entry<Integer, int[]> slot : slots.entrySet()) {
				Iterator<List<ItemStack>> from = slot.getValue()[0] == 1 ? in : out;
				if (from.hasNext()) stacks.put(slot.getKey(), from.next());
			}
		}
	}
}
