/*
 * Wraps a pipe's base model and adds the fluid inside it on the translucent layer. On the
 * cutout-mipped layer it returns the base model's quads. On the translucent layer it reads the
 * fluid name and six connection flags from the block state, turns the flags into an index, and
 * takes quads from a cached fluid model in FLUID_MODELS. Most other queries pass straight through
 * to the base model.
 */
package com.telnerio.orecraft.transfer.client.baked.model;

import com.telnerio.orecraft.transfer.core.block.BlockFluidPipeClear;
import com.telnerio.zeherlib.api.util.ModUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.property.IExtendedBlockState;

public class BakedFluidPipeClearModel implements IBakedModel 
{
	public static final int FLUID_LEVELS = 64;
	/**
	 * Maps a fluid name to its fluid models, indexed by the value from ModUtil.getSides. A name
	 * with no entry renders no fluid.
	 */
	public static final HashMap<String, IBakedModel[]> FLUID_MODELS = new HashMap<String, IBakedModel[]>();
	private IBakedModel baseModel;
	
	public BakedFluidPipeClearModel(IBakedModel baseModel)
	{
		this.baseModel = baseModel;
	}

	@Override
	public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand)
	{
		// A new list is built on each call, and it stays empty for any render layer other than the
		// two handled below.
		List<BakedQuad> quads = new LinkedList<BakedQuad>();
		
		if(MinecraftForgeClient.getRenderLayer() == BlockRenderLayer.CUTOUT_MIPPED)
		{
			quads.addAll(this.baseModel.func_188616_a(state, side, rand));
		}
		else if(MinecraftForgeClient.getRenderLayer() == BlockRenderLayer.TRANSLUCENT)
		{
			// The cast requires the state to carry extended properties, because the fluid name and
			// the top-culling flag are read from it.
			IExtendedBlockState exState = (IExtendedBlockState)state;
			
			boolean cullFluidTop = exState.getValue(BlockFluidPipeClear.CullFluidTop);
			String fluidName = exState.getValue(BlockFluidPipeClear.FluidName);
			boolean down = state.func_177229_b(BlockFluidPipeClear.DOWN);
			boolean up = state.func_177229_b(BlockFluidPipeClear.UP);
			boolean north = state.func_177229_b(BlockFluidPipeClear.NORTH);
			boolean south = state.func_177229_b(BlockFluidPipeClear.SOUTH);
			boolean west = state.func_177229_b(BlockFluidPipeClear.WEST);
			boolean east = state.func_177229_b(BlockFluidPipeClear.EAST);
	
			int side_connect = ModUtil.getSides(down, up, north, south, west, east);
			
			// Quads for the UP side are never added, and null-side quads are added only when
			// cullFluidTop is false. For example, NORTH always qualifies, while a null side with
			// cullFluidTop true adds nothing.
			if((side != null && side != EnumFacing.UP) || (side == null && !cullFluidTop))
			{
				if(BakedFluidPipeClearModel.FLUID_MODELS.containsKey(fluidName))
				{
					IBakedModel fluidModel = BakedFluidPipeClearModel.FLUID_MODELS.get(fluidName)[side_connect];
					// The fluid model never reads its state, so null is passed. For a null side it
					// returns its UP list.
					quads.addAll(fluidModel.func_188616_a(null, side, rand));
				}
			}
		}
		
		return quads;
	}

	@Override
	public boolean func_177555_b()
	{
		return false;
	}

	@Override
	public boolean func_177556_c()
	{
		return this.baseModel.func_177556_c();
	}
	
    @Override
    public boolean func_188618_c()
    {
        return this.baseModel.func_188618_c();
    }

	@Override
	public TextureAtlasSprite func_177554_e()
	{
		return this.baseModel.func_177554_e();
	}

	@Override
	public ItemCameraTransforms func_177552_f()
	{
        return this.baseModel.func_177552_f();
	}

	@Override
	public ItemOverrideList func_188617_f()
	{
		return null;
	}
}
