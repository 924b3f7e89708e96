// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.common.io.Resources;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.IRegistry;
import net.minecraft.util.registry.RegistrySimple;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The baked models by name. Model loading is not rebuilt: the bake fails loudly, naming the file, when a
 * mod's blockstate file or item model is missing, then bakes the host's missing model (a cube of the
 * missing sprite) for every block state variant and every item.
 */
public class BlockRendererDispatcher {
	private final IRegistry<ModelResourceLocation, IBakedModel> models = new RegistrySimple<ModelResourceLocation, IBakedModel>();
	private final IBakedModel missing = new MissingModel();

	public IBakedModel func_184389_a(IBlockState state) {
		IBakedModel model = models.func_82594_a(new ModelResourceLocation(state.func_177230_c().getRegistryName(), variant(state)));
		return model == null ? missing : model;
	}

	/** The host's model bake: Forge's ModelRegistryEvent, every variant of every block and every item, then the ModelBakeEvent. */
	public void bakeModels() {
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		for (Block block : ForgeRegistries.BLOCKS.getValues()) bakeBlock(block);
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			ModelResourceLocation location = ModelLoader.ITEM_MODELS.get(item);
			if (!host(item.getRegistryName())) {
				if (location == null) throw new IllegalStateException("no model registered for item " + item.getRegistryName());
				// An item model, else the variant of the blockstate of the same name (an item block's "inventory").
				String model = "assets/" + location.func_110624_b() + "/models/item/" + location.func_110623_a() + ".json";
				if (read(model) == null && !lists(read(blockstate(location)), location.func_177518_c())) throw new IllegalStateException("missing item model " + model + " or its variant in " + blockstate(location));
			}
			models.func_82595_a(location != null ? location : new ModelResourceLocation(item.getRegistryName(), "inventory"), missing);
		}
		MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(models));
	}

	/** Bakes every variant of the block, once its blockstate file is found and lists them. */
	public void bakeBlock(Block block) {
		List<IBlockState> states = Collections.singletonList(block.func_176194_O().func_177621_b());
		for (IProperty<?> property : block.func_176194_O().func_177623_d()) {
			List<IBlockState> next = new ArrayList<IBlockState>();
			for (IBlockState state : states)
				for (Comparable<?> value : property.func_177700_c()) next.add(with(state, property, value));
			states = next;
		}
		String file = blockstate(block.getRegistryName()), json = read(file);
		boolean host = host(block.getRegistryName());
		if (!host && json == null) throw new IllegalStateException("missing blockstate " + file);
		for (IBlockState state : states) {
			if (!host && !lists(json, variant(state))) throw new IllegalStateException("blockstate " + file + " lacks variant " + variant(state));
			models.func_82595_a(new ModelResourceLocation(block.getRegistryName(), variant(state)), missing);
		}
	}

	/** The host's own blocks and items carry their models in the host's jar. */
	private static boolean host(ResourceLocation name) { return "minecraft".equals(name.func_110624_b()); }

	private static String blockstate(ResourceLocation name) { return "assets/" + name.func_110624_b() + "/blockstates/" + name.func_110623_a() + ".json"; }

	/** The file's text, or null when it is not on the classpath. */
	private static String read(String path) {
		URL url = BlockRendererDispatcher.class.getClassLoader().getResource(path);
		try {
			return url == null ? null : Resources.toString(url, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Whether the blockstate names the variant whole, or (Forge's format) each of its properties and values. */
	private static boolean lists(String json, String variant) {
		if (json == null) return false;
		if (json.contains("\"" + variant + "\"")) return true;
		for (String pair : variant.split(","))
			if (!pair.contains("=") || !json.contains("\"" + pair.substring(0, pair.indexOf('=')) + "\"") || !json.contains("\"" + pair.substring(pair.indexOf('=') + 1) + "\"")) return false;
		return true;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static IBlockState with(IBlockState state, IProperty property, Comparable value) { return state.func_177226_a(property, value); }

	/** The properties sorted by name, as name=value joined by commas; "normal" when there are none. */
	private static String variant(IBlockState state) {
		List<IProperty<?>> properties = new ArrayList<IProperty<?>>(state.func_177228_b().keySet());
		properties.sort(Comparator.comparing(IProperty::func_177701_a));
		StringBuilder variant = new StringBuilder();
		for (IProperty<?> property : properties) {
			Object value = state.func_177228_b().get(property);
			variant.append(variant.length() == 0 ? "" : ",").append(property.func_177701_a()).append('=').append(value instanceof IStringSerializable ? ((IStringSerializable)value).func_176610_l() : String.valueOf(value));
		}
		return variant.length() == 0 ? "normal" : variant.toString();
	}

	private static class MissingModel implements IBakedModel {
		@Override public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand) {
			return side == null ? Collections.<BakedQuad>emptyList() : Collections.singletonList(new BakedQuad(new int[0], func_177554_e()));
		}

		@Override public boolean func_177555_b() { return true; }

		@Override public boolean func_177556_c() { return true; }

		@Override public boolean func_188618_c() { return false; }

		@Override public TextureAtlasSprite func_177554_e() { return Minecraft.func_71410_x().func_147117_R().func_174944_f(); }

		@Override public ItemCameraTransforms func_177552_f() { return ItemCameraTransforms.field_178357_a; }

		@Override public ItemOverrideList func_188617_f() { return ItemOverrideList.field_188022_a; }
	}
}
