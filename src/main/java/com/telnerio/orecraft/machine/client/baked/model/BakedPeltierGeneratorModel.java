/*
 * Supplies the block's quads one render layer at a time. In the cutout-mipped layer it passes on
 * the base model's quads. In the translucent layer it builds up to two fluid fills from the
 * extended block state, choosing each from FLUID_MODELS by fluid name and level. Every other
 * property comes from the base model, except two methods that return fixed values.
 */
package com.telnerio.orecraft.machine.client.baked.model;

import com.telnerio.orecraft.production.core.block.BlockPoweredPeltierGenerator;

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

public class BakedPeltierGeneratorModel implements IBakedModel
{
    /**
     * Number of fill steps per fluid. A level outside 1 to FLUID_LEVELS draws nothing.
     */
    public static final int FLUID_LEVELS = 5;

    /**
     * Keyed by fluid name. Each array holds one model per level at index level minus one, so an
     * array needs at least FLUID_LEVELS entries. A name not in the map draws no fluid.
     */
    public static final HashMap<String, IBakedModel[]> FLUID_MODELS = new HashMap<String, IBakedModel[]>();

    private IBakedModel baseModel;

    public BakedPeltierGeneratorModel(IBakedModel baseModel)
    {
        this.baseModel = baseModel;
    }

    /**
     * Builds a new list on every call, so the base model's returned list is never changed. Any
     * render layer other than the two checked here gives an empty list.
     */
    @Override
    public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand)
    {
        List<BakedQuad> quads = new LinkedList<BakedQuad>();

        if (MinecraftForgeClient.getRenderLayer() == BlockRenderLayer.CUTOUT_MIPPED)
        {
            quads.addAll(baseModel.func_188616_a(state, side, rand));
        }
        else if (MinecraftForgeClient.getRenderLayer() == BlockRenderLayer.TRANSLUCENT)
        {
            // The state must be an extended state that carries all five fluid properties read
            // below.
            IExtendedBlockState exState = (IExtendedBlockState)state;
            boolean cullFluidTop = exState.getValue(BlockPoweredPeltierGenerator.CullFluidTop);
            int fluidLevel = exState.getValue(BlockPoweredPeltierGenerator.FluidLevel);
            String fluidName = exState.getValue(BlockPoweredPeltierGenerator.FluidName);

            int fluidLevel_two = exState.getValue(BlockPoweredPeltierGenerator.FluidLevel_two);
            String fluidName_two = exState.getValue(BlockPoweredPeltierGenerator.FluidName_two);

            // The top face is never rendered; the unsided quads only when the fluid top is not culled.
            if ((side != null && side != EnumFacing.UP) || (side == null && !cullFluidTop))
            {
                if ((fluidLevel > 0) && (fluidLevel <= FLUID_LEVELS) && FLUID_MODELS.containsKey(fluidName))
                {
                    // A level of 3, for example, reads index 2 of the array.
                    IBakedModel fluidModel = FLUID_MODELS.get(fluidName)[fluidLevel - 1];
                    // The fluid model is passed null in place of a block state.
                    quads.addAll(fluidModel.func_188616_a(null, side, rand));
                }

                // The second fill is checked on its own, so either, both or neither fill may add
                // quads to the same list.
                if ((fluidLevel_two > 0) && (fluidLevel_two <= FLUID_LEVELS) && FLUID_MODELS.containsKey(fluidName_two))
                {
                    IBakedModel fluidModel = FLUID_MODELS.get(fluidName_two)[fluidLevel_two - 1];
                    quads.addAll(fluidModel.func_188616_a(null, side, rand));
                }
            }
        }

        return quads;
    }

    /**
     * Fixed at false rather than taken from the base model.
     */
    public boolean func_177555_b()
    {
        return false;
    }

    /**
     * These four methods pass the call straight on to the wrapped base model.
     */
    @Override
    public boolean func_177556_c()
    {
        return baseModel.func_177556_c();
    }

    @Override
    public boolean func_188618_c()
    {
        return baseModel.func_188618_c();
    }

    @Override
    public TextureAtlasSprite func_177554_e()
    {
        return baseModel.func_177554_e();
    }

    @Override
    public ItemCameraTransforms func_177552_f()
    {
        return baseModel.func_177552_f();
    }

    public ItemOverrideList func_188617_f()
    {
        return null;
    }
}
