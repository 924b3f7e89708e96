/*
 * Builds a fixed set of per-face quads for the fluid shown inside a clear pipe, chosen once at
 * construction by a connection code. The constructor gives every face an empty list, resolves the
 * fluid's sprite through func_177554_e, then passes the face map to the BakedUtil routine that
 * matches the code. After that, func_188616_a only reads the map, so the quads never change once
 * the model is built.
 */
package com.telnerio.orecraft.transfer.client.baked.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.telnerio.orecraft.client.baked.BakedUtil;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.model.pipeline.UnpackedBakedQuad;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class BakedFluidPipeClearFluidModel implements IBakedModel 
{
	private static final float[] x = new float[]{0.32f, 0.32f, 0.68f, 0.68f};
    private static final float[] z = new float[]{0.32f, 0.68f, 0.68f, 0.32f};
    private static final float[] xMain = new float[]{0f, 0.32f, 0.68f, 1f};
    private static final float[] zMain = new float[]{0f, 0.32f, 0.68f, 1f};
    private static final float[] yMain = new float[]{0f, 0.32f, 0.68f, 1f};
    private Fluid fluid;
    /**
     * Connection code. Only the values 0 to 5 select a BakedUtil routine; for any other value
     * every face keeps its empty list.
     */
    private double side_connect;
    private VertexFormat format;
    private EnumMap<EnumFacing, List<BakedQuad>> faceQuads;
    
    public BakedFluidPipeClearFluidModel(Fluid fluid, double side_connect) 
    {
    	this.fluid = fluid;
    	this.side_connect = side_connect;
		this.format = DefaultVertexFormats.field_176599_b;
		this.faceQuads = Maps.newEnumMap(EnumFacing.class);

        // Seeding each face with an empty list means a lookup for any side returns a list rather
        // than null, even for faces the chosen routine leaves alone.
        for (EnumFacing side : EnumFacing.values())
        {
            faceQuads.put(side, ImmutableList.of());
        }
    	
        // The sprite is resolved here because every routine below receives it. func_177554_e reads
        // the fluid field, so that field must be assigned before this call.
        TextureAtlasSprite texture = this.func_177554_e();
        UnpackedBakedQuad.Builder quad_builder = null;
        UnpackedBakedQuad.Builder quad_builder_two = null;
        // The checks are not chained with else, but each tests a distinct value, so at most one
        // routine runs. Only code 5 also receives the second builder.
        if(side_connect == 0)
        {
        	BakedUtil.renderBase(fluid, quad_builder, texture, format, faceQuads);
        }
		if(side_connect == 1)
		{
			BakedUtil.renderDown(fluid, quad_builder, texture, format, faceQuads);
		}
		if(side_connect == 2)
		{
			BakedUtil.renderUp(fluid, quad_builder, texture, format, faceQuads);
		}
		if(side_connect == 3)
		{
			BakedUtil.renderUpDown(fluid, quad_builder, texture, format, faceQuads);
		}
		if(side_connect == 4)
		{
			BakedUtil.renderNorth(fluid, quad_builder, texture, format, faceQuads);
		}
		if(side_connect == 5)
		{
			BakedUtil.renderNorthDown(fluid, quad_builder, quad_builder_two, texture, format, faceQuads);
		}
    }

    @Override
    public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand) 
    {
    	// A null side is served from the UP list, so quads stored under UP come back for both an
    	// UP query and a null-side query.
    	if(side != null)
    	{
    		return this.faceQuads.get(side);
    	}
    	else
    	{
    		return this.faceQuads.get(EnumFacing.UP);
    	}
    }
    
    @Override
    public boolean func_177555_b() 
    {
        return false;
    }

    @Override
    public boolean func_177556_c() 
    {
        return false;
    }

    @Override
    public boolean func_188618_c()
    {
        return false;
    }

	@Override
	public TextureAtlasSprite func_177554_e() 
	{
		String fluidTextureLoc;
	
		// Falls back from the still texture to the flowing one, then to water's still texture, so
		// a fluid with neither texture still gets a sprite.
		if(fluid.getStill() != null)
		{
			fluidTextureLoc = fluid.getStill().toString();
		}
		else if(fluid.getFlowing() != null)
		{
			fluidTextureLoc = fluid.getFlowing().toString();
		}
		else
		{
			fluidTextureLoc = FluidRegistry.WATER.getStill().toString();
		}
		
		// The location string is looked up in the running client's block texture atlas.
		return Minecraft.func_71410_x().func_147117_R().func_110572_b(fluidTextureLoc);
	}

	@Override
	public ItemCameraTransforms func_177552_f() 
	{
        return ItemCameraTransforms.field_178357_a;
	}

	@Override
	public ItemOverrideList func_188617_f() 
	{
		return ItemOverrideList.field_188022_a;
	}
}
