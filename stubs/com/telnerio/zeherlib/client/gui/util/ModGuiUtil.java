// Stand-in for ZeherLib, the maker's library that no registry serves: a small working replacement, only what OreCraft calls.
package com.telnerio.zeherlib.client.gui.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.telnerio.zeherlib.Reference;
import com.telnerio.zeherlib.client.gui.button.GuiFluidButton;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidTank;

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

		public static GuiFluidButton createFluidButton(int id, int[] screen_coords, int x, int y, int size, boolean empty) {
			return new GuiFluidButton(id, screen_coords[0] + x, screen_coords[1] + y, size, empty);
		}

		/** An element from its own texture, filled upward to scaled pixels of its height. */
		public static void drawScaledElementUpExternal(GuiContainer gui, int[] screen_coords, int x, int y, int u, int v, int width, int height, int scaled, ResourceLocation texture) {
			if (scaled <= 0) return;
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			gui.func_73729_b(screen_coords[0] + x, screen_coords[1] + y + height - scaled, u, v + height - scaled, width, scaled);
		}

		public static final int TANK_HEIGHT = 38;

		/** The fluid's still texture in a tank 16 wide and TANK_HEIGHT high, filled upward to scaled pixels. */
		public static void drawFluidTank(GuiContainer gui, int[] screen_coords, int x, int y, FluidTank tank, int scaled) {
			if (tank.getFluid() == null || scaled <= 0) return;
			ResourceLocation still = tank.getFluid().getFluid().getStill();
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation(still.func_110624_b(), "textures/" + still.func_110623_a() + ".png"));
			gui.func_73729_b(screen_coords[0] + x, screen_coords[1] + y + TANK_HEIGHT - scaled, 0, 0, 16, scaled);
		}

		public static void drawHoveringTextPowerProducer(GuiContainer gui, int[] screen_coords, int x, int y, int mouse_x, int mouse_y, int stored, int rate, boolean producing) {
			int[] bar = Reference.GUI.ENERGY_BAR_INFO.POWERED_BAR;
			if (!isHovering(screen_coords, x, y, bar[3], bar[2], mouse_x, mouse_y)) return;
			List<String> text = TEXT_LIST.storedTextNo(stored);
			if (producing) text.add("Producing: " + rate + " RF/t");
			gui.func_146283_a(text, mouse_x - screen_coords[0], mouse_y - screen_coords[1]);
		}

		public static void drawHoveringTextFluid(GuiContainer gui, int[] screen_coords, int x, int y, int mouse_x, int mouse_y, FluidTank tank) {
			if (!isHovering(screen_coords, x, y, 18, TANK_HEIGHT + 2, mouse_x, mouse_y)) return;
			String name = tank.getFluid() == null ? "Empty" : tank.getFluid().getLocalizedName();
			gui.func_146283_a(Arrays.asList(name, tank.getFluidAmount() + " / " + tank.getCapacity() + " mB"), mouse_x - screen_coords[0], mouse_y - screen_coords[1]);
		}

		/** Shown only while the tank holds fluid. */
		public static void drawHoveringTextEmptyFluidButton(GuiContainer gui, int[] screen_coords, int x, int y, int mouse_x, int mouse_y, boolean has_fluid) {
			if (has_fluid && isHovering(screen_coords, x, y, 18, 18, mouse_x, mouse_y))
				gui.func_146283_a(Arrays.asList("Shift-click to empty"), mouse_x - screen_coords[0], mouse_y - screen_coords[1]);
		}

		private static boolean isHovering(int[] screen_coords, int x, int y, int width, int height, int mouse_x, int mouse_y) {
			int left = screen_coords[0] + x, top = screen_coords[1] + y;
			return mouse_x >= left && mouse_x < left + width && mouse_y >= top && mouse_y < top + height;
		}
	}
}
