// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	public final net.minecraft.client.renderer.RenderGlobal field_71438_f = new net.minecraft.client.renderer.RenderGlobal();
	public int field_71443_c = 854, field_71440_d = 480;

	private final net.minecraft.client.renderer.RenderItem render_item = new net.minecraft.client.renderer.RenderItem();

	public static Minecraft func_71410_x() { return INSTANCE; }

	public static long func_71386_F() { return System.currentTimeMillis(); }

	public net.minecraft.client.renderer.RenderItem func_175599_af() { return render_item; }

	private final net.minecraft.client.renderer.texture.TextureMap texture_map = new net.minecraft.client.renderer.texture.TextureMap();
	private final net.minecraft.client.renderer.BlockRendererDispatcher block_renderer = new net.minecraft.client.renderer.BlockRendererDispatcher();

	public net.minecraft.client.renderer.texture.TextureMap func_147117_R() { return texture_map; }

	public net.minecraft.client.renderer.BlockRendererDispatcher func_175602_ab() { return block_renderer; }

	/** Shows a screen at the scaled size 427 by 240. */
	public void func_147108_a(GuiScreen screen) {
		// Here no old screen is closed and null stays null, while the host calls the old screen's
		// close hook and replaces null with the main menu when no world is loaded.
		this.field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
	}

	public TextureManager func_110434_K() { return field_71446_o; }
}
