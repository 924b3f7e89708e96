/*
 * Builds the machine sound events once, when the MACHINE holder class is first loaded, and
 * register hands those same instances to Forge's sound registry.
 */
package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundHandler {

	public static class MACHINE {
		public static final SoundEvent CRUSHER = sound("machine.crusher");
		public static final SoundEvent LASERHUM = sound("machine.laserhum");
	}

	public static void register() {
		ForgeRegistries.SOUND_EVENTS.register(MACHINE.CRUSHER);
		ForgeRegistries.SOUND_EVENTS.register(MACHINE.LASERHUM);
	}

	private static SoundEvent sound(String name) {
		ResourceLocation location = new ResourceLocation(OrecraftReference.MODID, name);
		// The location serves as both the event's sound name and its registry name, so
		// "machine.crusher" becomes orecraft:machine.crusher in both places.
		return new SoundEvent(location).setRegistryName(location);
	}
}
