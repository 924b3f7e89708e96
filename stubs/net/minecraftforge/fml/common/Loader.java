// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The host's part of loading a mod on a client (which also runs the integrated server): builds
 * the @Mod object, fills its @Mod.Instance and @SidedProxy fields and fires pre-init, init and
 * post-init on its @EventHandler methods, baking the models after pre-init, then starts JEI's
 * part. A mod loads once; later calls return the same object.
 */
public class Loader {
	public static final Side SIDE = Side.CLIENT;
	private static final Map<Class<?>, Object> MODS = new HashMap<Class<?>, Object>();
	private static String active_modid = "minecraft";

	public static String activeModId() { return active_modid; }

	public static synchronized <T> T load(Class<T> mod_class) {
		Object loaded = MODS.get(mod_class);
		if (loaded != null) return mod_class.cast(loaded);
		Mod annotation = mod_class.getAnnotation(Mod.class);
		if (annotation == null) throw new IllegalArgumentException(mod_class + " has no @Mod");
		active_modid = annotation.modid();
		try {
			T mod = mod_class.newInstance();
			for (Field field : mod_class.getDeclaredFields()) {
				field.setAccessible(true);
				if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) field.set(null, Class.forName(SIDE == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
			MODS.put(mod_class, mod);
			for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
				for (Method method : mod_class.getDeclaredMethods())
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == event.getClass()) {
						method.setAccessible(true);
						method.invoke(mod, event);
					}
				// A client bakes the models between pre-init and init.
				if (SIDE == Side.CLIENT && event instanceof FMLPreInitializationEvent) net.minecraft.client.Minecraft.func_71410_x().func_175602_ab().bakeModels();
			}
			// JEI, installed on the client, runs the mod's plugins once the mod has loaded.
			if (SIDE == Side.CLIENT) mezz.jei.JeiHost.start(mod_class);
			return mod;
		} catch (Exception e) {
			throw new IllegalStateException("could not load " + mod_class, e);
		} finally {
			active_modid = "minecraft";
		}
	}
}
