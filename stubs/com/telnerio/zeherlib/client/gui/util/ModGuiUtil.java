// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.client.gui.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.telnerio.zeherlib.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

/** Drawing helpers for machine screens; screen_coords is the panel's top left corner. */
public class ModGuiUtil {
	public static class FONT {
		public static class DRAW {
			public static void drawCustomString(IInventory inventory, FontRenderer font, int[] screen_coords, int x, int y) {
				font.func_78276_b(I18n.func_135052_a(inventory.func_70005_c_()), x, y, 4210752);
			}

			public static void drawInventoryString(FontRenderer font, int[] screen_coords, int x, int y) {
				font.func_78276_b(I18n.func_135052_a("container.inventory"), x, y, 4210752);
			}
		}
	}

	public static class IS_HOVERING {
		public static boolean isHoveringPowerSmall(int mouse_x, int mouse_y, int x, int y) {
			int[] bar = Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR_SMALL;
			return mouse_x >= x && mouse_x < x + bar[3] && mouse_y >= y && mouse_y < y + bar[2];
		}

		public static boolean isHoveringPower(int mouse_x, int mouse_y, int x, int y) {
			int[] bar = Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR;
			return mouse_x >= x && mouse_x < x + bar[3] && mouse_y >= y && mouse_y < y + bar[2];
		}
	}

	public static class TEXT_LIST {
		public static List<String> storedTextNo(int stored) {
			return new ArrayList<String>(Arrays.asList("Stored: " + stored + " RF"));
		}

		public static List<String> storedTextRF(int stored, int rate) {
			return new ArrayList<String>(Arrays.asList("Stored: " + stored + " RF", "Using: " + rate + " RF/t"));
		}
	}

	public static class DRAW {
		public static void drawBackground(GuiContainer gui, int[] screen_coords, ResourceLocation texture) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			gui.func_73729_b(screen_coords[0], screen_coords[1], 0, 0, gui.getXSize(), gui.getYSize());
		}

		/** A progress element from the screen's own texture, filled downward to scaled pixels. */
		public static void drawScaledElementDownNestled(GuiContainer gui, int[] screen_coords, int x, int y, int u, int v, int width, int scaled) {
			if (scaled > 0) gui.func_73729_b(screen_coords[0] + x, screen_coords[1] + y, u, v, width, scaled);
		}

		/** A bar from the energy bar texture, filled upward to scaled pixels of its length. */
		public static void drawPowerBar(GuiContainer gui, int[] screen_coords, int x, int y, int scaled, int[] bar, boolean has_stored) {
			if (!has_stored || scaled <= 0) return;
			Minecraft.func_71410_x().field_71446_o.func_110577_a(Reference.GUI.RESOURCE.ENERGY_BAR_TEXTURE);
			gui.func_73729_b(screen_coords[0] + x, screen_coords[1] + y + bar[2] - scaled, bar[0], bar[1] - scaled, bar[3], scaled);
		}
	}
}
