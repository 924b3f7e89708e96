/*
 * Client-side special renderer for the combiner pedestal that draws the stack in the pedestal's
 * first slot with the FIXED camera transform, placed at the top centre of the block, with an angle
 * that depends on the clock and a scale that depends on whether the item is an ItemBlock.
 */
package com.telnerio.orecraft.machine.client.tesr;

import com.telnerio.orecraft.machine.core.tileentity.TileEntityCombinerPedestal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RendererCombinerPedestal extends TileEntitySpecialRenderer<TileEntityCombinerPedestal> 
{
	@Override
    public void func_192841_a(TileEntityCombinerPedestal tileentity, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        if (tileentity == null) return;
        // Slot 0 is used for both the ItemBlock check and the drawn stack.
        int slot = 0;
        GlStateManager.func_179094_E();
        // The offsets put the origin at the block's horizontal centre, one block up.
        GlStateManager.func_179109_b((float) x + 0.5F, (float) y + 1.0F, (float) z + 0.5F);
        // 100 / Math.PI is about 31.83, so a clock value of 720 gives an angle of about 31.83
        // about the y axis (0, 1, 0).
        GlStateManager.func_179114_b(((float)Minecraft.func_71386_F() / 720.0F) * (float) (100 / Math.PI), 0, 1, 0);

        // ItemBlock stacks get 0.8 and all other items 0.5.
        if (tileentity.func_70301_a(0).func_77973_b() instanceof ItemBlock) 
		{
        	GlStateManager.func_179152_a(0.8F, 0.8F, 0.8F);
		}
        else 
		{
        	GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
		}

        GlStateManager.func_179123_a();
        RenderHelper.func_74518_a();
        Minecraft.func_71410_x().func_175599_af().func_181564_a(tileentity.func_70301_a(slot), ItemCameraTransforms.TransformType.FIXED);
        RenderHelper.func_74519_b();
        GlStateManager.func_179099_b();

        GlStateManager.func_179121_F();
    }
}
