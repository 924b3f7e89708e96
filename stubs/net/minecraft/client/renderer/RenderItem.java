// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transform) {
		if (!stack.func_190926_b()) Drawn.add("item " + stack + " " + transform);
	}
}
