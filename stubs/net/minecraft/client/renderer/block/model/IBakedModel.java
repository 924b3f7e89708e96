// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.renderer.block.model;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

public interface IBakedModel {
	/** The quads of one face, or with a null side those not culled by any neighbour. */
	List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand);

	boolean func_177555_b();

	boolean func_177556_c();

	boolean func_188618_c();

	TextureAtlasSprite func_177554_e();

	ItemCameraTransforms func_177552_f();

	ItemOverrideList func_188617_f();
}
